package unnamed;

final class EmptyBytesThird extends LazyBytes {

    EmptyBytesThird(byte[] bytes) {
        super(bytes);
    }

    /**
     * Bytes decoded from an empty string.
     */
    @Override
    protected byte[] createBytes() {
        return ByteCodec.decode("");
    }
    
}
