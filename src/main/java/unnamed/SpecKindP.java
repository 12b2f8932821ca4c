/*
 * Stores a byte array through StoredBytes, zero-padded to 25 bytes for ByteCodec when shorter.
 */
package unnamed;

final class SpecKindP extends StoredBytes {
    SpecKindP(final byte[] data) {
        super(data);
    }
}
