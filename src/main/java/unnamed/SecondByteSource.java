package unnamed;

final class SecondByteSource extends ByteProvider {
    SecondByteSource(final byte[] data) {
        super(data);
    }

    @Override
    protected byte[] createBytes() {
        return ByteDecoder.decode("");
    }
}
