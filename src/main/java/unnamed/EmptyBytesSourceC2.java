package unnamed;

final class EmptyBytesSourceC2 extends LazyBytes {

    EmptyBytesSourceC2(final byte[] keyBytes) {
        super(keyBytes);
    }

    @Override
    protected byte[] createBytes() {
        return ByteCodec.decode("");
    }
}
