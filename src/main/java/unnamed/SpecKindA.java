package unnamed;

final class SpecKindA extends DataHolder2 {
    SpecKindA(final byte[] data) {
        super(data);
    }
}
