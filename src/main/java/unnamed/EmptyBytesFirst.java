package unnamed;

final class EmptyBytesFirst extends LazyBytes {

    EmptyBytesFirst(byte[] dis) {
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
