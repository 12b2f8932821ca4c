package unnamed;

final class ThirdByteSource extends ByteProvider {
    ThirdByteSource(final byte[] data) {
        super(data);
    }

    @Override
    protected byte[] createBytes() {
        return ByteDecoder.decode("");
    }
}
