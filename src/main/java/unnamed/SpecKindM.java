/*
 * Holds a byte array through StoredBytes, whose getBytes returns the whole array.
 */
package unnamed;

final class SpecKindM extends StoredBytes {
    SpecKindM(final byte[] data) {
        super(data);
    }
}
