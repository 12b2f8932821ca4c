package unnamed;

final class SpecKindI extends StoredBytes {
    SpecKindI(final byte[] data) {
        super(data);
    }
}
