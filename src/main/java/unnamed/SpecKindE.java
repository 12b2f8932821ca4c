package unnamed;

final class SpecKindE extends DataHolder2 {
    SpecKindE(final byte[] data) {
        super(data);
    }
}
