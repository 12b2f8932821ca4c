package unnamed;

final class SpecKindH extends StoredBytes {
    SpecKindH(final byte[] data) {
        super(data);
    }
}
