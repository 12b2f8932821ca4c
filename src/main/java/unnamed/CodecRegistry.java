package unnamed;

final class CodecRegistry {

	static final ByteDecoder[] codecs = new ByteDecoder[]{
	        new ByteCodec2(ByteDecoder.decode(""))
    };

}
