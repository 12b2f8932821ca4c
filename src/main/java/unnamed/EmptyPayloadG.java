/*
 * Extends LazyBytes, overriding createBytes to decode one constant string via ByteCodec.
 */
package unnamed;

final class EmptyPayloadG extends LazyBytes {
    EmptyPayloadG(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] createBytes() {
        return ByteCodec.decode("");
    }
}
