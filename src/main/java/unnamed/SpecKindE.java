package unnamed;

final class SpecKindE extends StoredBytes {
    SpecKindE(final byte[] data) {
        super(data);
    }
}
