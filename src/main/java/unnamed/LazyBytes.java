/*
 * Caches the bytes from the subclass hook createBytes in a weak reference, and getBytes rebuilds
 * them whenever the collector has cleared it.
 */
package unnamed;

import java.lang.ref.WeakReference;

abstract class LazyBytes extends ByteCodec {

    /**
     * Holds null, so the first getBytes call always creates the bytes.
     */
    private static final WeakReference<byte[]> EMPTY_REF = new WeakReference<>(null);

    private WeakReference<byte[]> cachedBytes = EMPTY_REF;

    LazyBytes(final byte[] bytes) {
        super(bytes);
    }

    @Override
    byte[] getBytes() {
        // The lock makes the check and the refill atomic for each instance.
        synchronized (this) {
            // Recreate the bytes when the weakly held copy has been collected.
            byte[] bytes = cachedBytes.get();
            if (null == bytes) {
                bytes = createBytes();
                cachedBytes = new WeakReference<>(bytes);
            }

            return bytes;
        }
    }

    protected abstract byte[] createBytes();
}
