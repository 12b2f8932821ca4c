package unnamed;

final class SpecKindA extends StoredBytes {
    SpecKindA(final byte[] data) {
        super(data);
    }
}
