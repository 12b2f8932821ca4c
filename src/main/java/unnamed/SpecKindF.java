package unnamed;

final class SpecKindF extends StoredBytes {
    SpecKindF(final byte[] data) {
        super(data);
    }
}
