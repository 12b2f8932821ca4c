package unnamed;

final class CodecRegistry {

	static final ByteCodec[] codecs = new ByteCodec[]{
	        new DataHolder2(ByteCodec.decode(""))
    };

}
