package unnamed;

final class EmptyBytesSourceB extends LazyBytes {
	EmptyBytesSourceB(byte[] string) {
		super(string);
	}

	@Override
	protected byte[] createBytes() {
		return ByteDecoder.decode("");
	}
}
