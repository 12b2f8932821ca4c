/*
 * Passes the given bytes to LazyBytes, but createBytes builds its result through ByteCodec.decode.
 */
package unnamed;

final class EmptyBytesSourceC extends LazyBytes {
	EmptyBytesSourceC(byte[] bytes) {
		super(bytes);
	}

	@Override
	protected byte[] createBytes() {
		return ByteCodec.decode("");
	}
}
