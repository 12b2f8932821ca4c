package unnamed;

final class SpecKindK extends DataHolder2 {
    SpecKindK(final byte[] data) {
        super(data);
    }
}
