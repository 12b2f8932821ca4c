/*
 * Passes its constructor bytes to LazyBytes, while createBytes returns ByteCodec.decode output and
 * ignores those bytes.
 */
package unnamed;

final class EmptyBytesSourceA extends LazyBytes {
	EmptyBytesSourceA(byte[] bytes) {
		super(bytes);
	}

	@Override
	protected byte[] createBytes() {
		return ByteCodec.decode("");
	}
}
