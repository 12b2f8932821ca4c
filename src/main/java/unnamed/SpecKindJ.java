package unnamed;

final class SpecKindJ extends StoredBytes {
    SpecKindJ(final byte[] data) {
        super(data);
    }
}
