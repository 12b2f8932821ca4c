/*
 * Keeps one shared static codec array, holding a single StoredBytes built from a decoded value.
 */
package unnamed;

final class CodecRegistry {

	static final ByteCodec[] codecs = new ByteCodec[]{
	        new StoredBytes(ByteCodec.decode(""))
    };

}
