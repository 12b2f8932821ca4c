package unnamed;

final class EmptyBytesThird extends LazyBytes {

    EmptyBytesThird(byte[] dis) {
        super(dis);
    }

    /**
     * Bytes decoded from an empty string.
     */
    @Override
    protected byte[] createBytes() {
        return ByteCodec.decode("");
    }
    
}
