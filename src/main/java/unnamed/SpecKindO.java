package unnamed;

final class SpecKindO extends DataHolder2 {
    SpecKindO(final byte[] data) {
        super(data);
    }
}
