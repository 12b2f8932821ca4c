package unnamed;

final class EmptyBytesSourceC extends LazyBytes {
	EmptyBytesSourceC(byte[] string) {
		super(string);
	}

	@Override
	protected byte[] createBytes() {
		return ByteCodec.decode("");
	}
}
