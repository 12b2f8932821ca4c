package unnamed;

final class SpecKindB extends StoredBytes {
    SpecKindB(final byte[] data) {
        super(data);
    }
}
