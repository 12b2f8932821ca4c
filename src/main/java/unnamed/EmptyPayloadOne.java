package unnamed;

final class EmptyPayloadOne extends LazyBytes {

    EmptyPayloadOne(final byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] createBytes() {
        return ByteCodec.decode("");
    }
}
