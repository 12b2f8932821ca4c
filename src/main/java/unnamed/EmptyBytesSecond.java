package unnamed;

final class EmptyBytesSecond extends LazyBytes {

    EmptyBytesSecond(byte[] bytes) {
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
