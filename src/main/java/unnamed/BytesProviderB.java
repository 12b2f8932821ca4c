/*
 * Subclasses LazyBytes, passing the seed up and producing its bytes through ByteCodec.decode.
 */
package unnamed;

final class BytesProviderB extends LazyBytes {
	BytesProviderB(byte[] seed) {
		super(seed);
	}

	@Override
	protected byte[] createBytes() {
		return ByteCodec.decode("");
	}
}
