/*
 * Subclass of LazyBytes whose createBytes override returns ByteCodec.decode of a constant string.
 */
package unnamed;

final class DefaultSource extends LazyBytes {
    DefaultSource(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] createBytes() {
        return ByteCodec.decode("");
    }
}
