package unnamed;

final class SpecKindK extends StoredBytes {
    SpecKindK(final byte[] data) {
        super(data);
    }
}
