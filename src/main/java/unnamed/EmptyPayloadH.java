/*
 * Extends LazyBytes; its createBytes result comes from ByteCodec decoding a literal.
 */
package unnamed;

final class EmptyPayloadH extends LazyBytes {
    EmptyPayloadH(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] createBytes() {
        return ByteCodec.decode("");
    }
}
