/*
 * Subclass of LazyBytes whose createBytes override returns ByteCodec.decode of a constant string.
 */
package unnamed;

final class EmptySource extends LazyBytes {
    EmptySource(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] createBytes() {
        return ByteCodec.decode("");
    }
}
