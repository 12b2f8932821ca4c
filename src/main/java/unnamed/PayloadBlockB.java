package unnamed;

final class PayloadBlockB extends StoredBytes {
    PayloadBlockB(final byte[] data) {
        super(data);
    }
}
