package unnamed;

final class SpecKindB extends DataHolder2 {
    SpecKindB(final byte[] data) {
        super(data);
    }
}
