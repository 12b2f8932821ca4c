/*
 * Supplies LazyBytes with bytes from ByteCodec.decode, which runs again after each collection.
 */
package unnamed;

final class FirstLazyBytes extends LazyBytes {

    FirstLazyBytes(final byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] createBytes() {
        return ByteCodec.decode("");
    }
}
