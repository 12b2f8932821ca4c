package unnamed;

final class EmptyPayloadThree extends LazyBytes {

    EmptyPayloadThree(final byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] createBytes() {
        return ByteCodec.decode("");
    }
}
