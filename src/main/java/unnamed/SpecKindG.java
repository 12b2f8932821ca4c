package unnamed;

final class SpecKindG extends StoredBytes {
    SpecKindG(final byte[] data) {
        super(data);
    }
}
