package unnamed;

final class SpecKindH extends DataHolder2 {
    SpecKindH(final byte[] data) {
        super(data);
    }
}
