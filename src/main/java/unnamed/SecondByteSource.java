/*
 * A LazyBytes subclass that supplies its bytes by passing a constant to ByteCodec.decode.
 */
package unnamed;

final class SecondByteSource extends LazyBytes {
    SecondByteSource(final byte[] data) {
        super(data);
    }

    @Override
    protected byte[] createBytes() {
        return ByteCodec.decode("");
    }
}
