package unnamed;

import java.nio.charset.StandardCharsets;

/** A certificate blob: its first bytes here, all of them from getBytes. */
abstract class ByteCodec {
    final byte[] header;

    ByteCodec(final byte[] header) {
        this.header = header;
    }

    abstract byte[] getBytes();

    /** Text to its ISO-8859-1 bytes, nothing more. */
    static byte[] decode(final String text) {
        return text.getBytes(StandardCharsets.ISO_8859_1);
    }
}
