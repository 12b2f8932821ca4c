/*
 * Rebuilds its bytes through ByteCodec.decode whenever the inherited weak cache is empty.
 */
package unnamed;

final class SecondLazyBytes extends LazyBytes {

    SecondLazyBytes(final byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] createBytes() {
        return ByteCodec.decode("");
    }
}
