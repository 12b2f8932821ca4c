package unnamed;

final class EmptyBytesSecond extends LazyBytes {

    EmptyBytesSecond(byte[] dis) {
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
