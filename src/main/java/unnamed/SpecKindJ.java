package unnamed;

final class SpecKindJ extends DataHolder2 {
    SpecKindJ(final byte[] data) {
        super(data);
    }
}
