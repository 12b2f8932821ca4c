package unnamed;

final class SpecKindL extends DataHolder2 {
    SpecKindL(final byte[] data) {
        super(data);
    }
}
