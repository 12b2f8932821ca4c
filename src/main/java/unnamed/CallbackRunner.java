package unnamed;

/**
 * Runnable that forwards to the holder's execute().
 */
class CallbackRunner implements Runnable {

    final CacheHolder target;

    CallbackRunner(final CacheHolder cacheHolder) {
        this.target = cacheHolder;
    }

    @Override
    public void run() {
        this.target.execute();
    }
}
