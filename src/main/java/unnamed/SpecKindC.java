package unnamed;

final class SpecKindC extends DataHolder2 {
    SpecKindC(final byte[] data) {
        super(data);
    }
}
