package unnamed;

final class SpecKindG extends DataHolder2 {
    SpecKindG(final byte[] data) {
        super(data);
    }
}
