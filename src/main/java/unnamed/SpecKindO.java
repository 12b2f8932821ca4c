/*
 * Keeps a byte array via StoredBytes; ByteCodec gets only its first 25 bytes.
 */
package unnamed;

final class SpecKindO extends StoredBytes {
    SpecKindO(final byte[] data) {
        super(data);
    }
}
