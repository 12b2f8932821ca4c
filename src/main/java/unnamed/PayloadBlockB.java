package unnamed;

final class PayloadBlockB extends DataHolder2 {
    PayloadBlockB(final byte[] data) {
        super(data);
    }
}
