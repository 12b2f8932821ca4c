/*
 * A LazyBytes subclass whose createBytes returns ByteCodec.decode of a constant.
 */
package unnamed;

final class ThirdByteSource extends LazyBytes {
    ThirdByteSource(final byte[] data) {
        super(data);
    }

    @Override
    protected byte[] createBytes() {
        return ByteCodec.decode("");
    }
}
