package unnamed;

final class SpecKindM extends DataHolder2 {
    SpecKindM(final byte[] data) {
        super(data);
    }
}
