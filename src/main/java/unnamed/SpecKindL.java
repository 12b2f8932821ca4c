package unnamed;

final class SpecKindL extends StoredBytes {
    SpecKindL(final byte[] data) {
        super(data);
    }
}
