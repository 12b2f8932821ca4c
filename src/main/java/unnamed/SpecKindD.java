package unnamed;

final class SpecKindD extends DataHolder2 {
    SpecKindD(final byte[] data) {
        super(data);
    }
}
