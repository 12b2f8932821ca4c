package unnamed;

final class PayloadBlockA extends DataHolder2 {
    PayloadBlockA(final byte[] data) {
        super(data);
    }
}
