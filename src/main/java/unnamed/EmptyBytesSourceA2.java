package unnamed;

final class EmptyBytesSourceA2 extends LazyBytes {

    EmptyBytesSourceA2(final byte[] keyBytes) {
        super(keyBytes);
    }

    @Override
    protected byte[] createBytes() {
        return ByteCodec.decode("");
    }
}
