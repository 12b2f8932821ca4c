/*
 * Creates its bytes with ByteCodec.decode when LazyBytes finds none cached.
 */
package unnamed;

final class ThirdLazyBytes extends LazyBytes {

    ThirdLazyBytes(final byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] createBytes() {
        return ByteCodec.decode("");
    }
}
