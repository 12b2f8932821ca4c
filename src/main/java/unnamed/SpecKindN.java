package unnamed;

final class SpecKindN extends DataHolder2 {
    SpecKindN(final byte[] data) {
        super(data);
    }
}
