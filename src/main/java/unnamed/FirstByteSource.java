package unnamed;

final class FirstByteSource extends ByteProvider {
    FirstByteSource(final byte[] data) {
        super(data);
    }

    @Override
    protected byte[] createBytes() {
        return ByteDecoder.decode("");
    }
}
