/*
 * Extends LazyBytes: the constructor passes its array to the superclass, and createBytes returns
 * ByteCodec.decode applied to an empty string.
 */
package unnamed;

final class EmptyDefaultBytesFirst extends LazyBytes {
    EmptyDefaultBytesFirst(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] createBytes() {
        return ByteCodec.decode("");
    }
}
