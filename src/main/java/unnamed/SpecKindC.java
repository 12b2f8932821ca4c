package unnamed;

final class SpecKindC extends StoredBytes {
    SpecKindC(final byte[] data) {
        super(data);
    }
}
