package unnamed;

final class SpecKindP extends DataHolder2 {
    SpecKindP(final byte[] data) {
        super(data);
    }
}
