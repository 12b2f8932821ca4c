package unnamed;

final class EmptyBytesFirst extends LazyBytes {

    EmptyBytesFirst(byte[] bytes) {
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
