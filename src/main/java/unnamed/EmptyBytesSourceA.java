package unnamed;

final class EmptyBytesSourceA extends LazyBytes {
	EmptyBytesSourceA(byte[] string) {
		super(string);
	}

	@Override
	protected byte[] createBytes() {
		return ByteCodec.decode("");
	}
}
