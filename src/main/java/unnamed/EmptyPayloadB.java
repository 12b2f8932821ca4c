/*
 * Extends LazyBytes; createBytes returns ByteCodec's decoding of a fixed literal.
 */
package unnamed;

final class EmptyPayloadB extends LazyBytes {
    EmptyPayloadB(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] createBytes() {
        return ByteCodec.decode("");
    }
}
