package unnamed;

final class PayloadBlockA extends StoredBytes {
    PayloadBlockA(final byte[] data) {
        super(data);
    }
}
