/*
 * Forwards keyBytes to LazyBytes; createBytes instead returns the result of ByteCodec.decode on
 * each call.
 */
package unnamed;

final class EmptyBytesSourceB extends LazyBytes {
	EmptyBytesSourceB(final byte[] keyBytes) {
		super(keyBytes);
	}

	@Override
	protected byte[] createBytes() {
		return ByteCodec.decode("");
	}
}
