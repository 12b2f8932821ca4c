package unnamed;

final class SpecKindD extends StoredBytes {
    SpecKindD(final byte[] data) {
        super(data);
    }
}
