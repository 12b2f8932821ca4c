package unnamed;

final class EmptyPayloadTwo extends LazyBytes {

    EmptyPayloadTwo(final byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] createBytes() {
        return ByteCodec.decode("");
    }
}
