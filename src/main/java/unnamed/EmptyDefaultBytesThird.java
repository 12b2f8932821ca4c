/*
 * Extends LazyBytes: the constructor passes its array to the superclass, and createBytes returns
 * ByteCodec.decode applied to an empty string.
 */
package unnamed;

final class EmptyDefaultBytesThird extends LazyBytes {
    EmptyDefaultBytesThird(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] createBytes() {
        return ByteCodec.decode("");
    }
}
