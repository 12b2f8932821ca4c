/*
 * Wraps a byte array in StoredBytes; getBytes hands back the full, uncut array.
 */
package unnamed;

final class SpecKindN extends StoredBytes {
    SpecKindN(final byte[] data) {
        super(data);
    }
}
