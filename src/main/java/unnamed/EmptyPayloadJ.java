/*
 * Extends LazyBytes and supplies createBytes by decoding a constant ByteCodec string.
 */
package unnamed;

final class EmptyPayloadJ extends LazyBytes {
    EmptyPayloadJ(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] createBytes() {
        return ByteCodec.decode("");
    }
}
