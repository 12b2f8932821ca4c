package unnamed;

final class SpecKindI extends DataHolder2 {
    SpecKindI(final byte[] data) {
        super(data);
    }
}
