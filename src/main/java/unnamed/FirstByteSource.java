/*
 * A LazyBytes subclass whose createBytes builds its bytes with ByteCodec.decode on a constant.
 */
package unnamed;

final class FirstByteSource extends LazyBytes {
    FirstByteSource(final byte[] data) {
        super(data);
    }

    @Override
    protected byte[] createBytes() {
        return ByteCodec.decode("");
    }
}
