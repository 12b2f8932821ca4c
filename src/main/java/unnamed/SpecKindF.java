package unnamed;

final class SpecKindF extends DataHolder2 {
    SpecKindF(final byte[] data) {
        super(data);
    }
}
