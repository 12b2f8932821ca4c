package unnamed;

import java.util.Arrays;

public class StoredBytes extends ByteCodec {
    private final byte[] data;

    public StoredBytes(final byte[] data) {
        // The superclass gets only the first 25 bytes; the full array is kept here.
        super(Arrays.copyOfRange(data, 0, 25));
        this.data = data;
    }

    @Override
    byte[] getBytes() {
        return data;
    }
}
