package unnamed;

/**
 * Runnable that forwards to the connection's execute().
 */
class CallbackRunner implements Runnable {

    final RouteConnection target;

    CallbackRunner(final RouteConnection connection) {
        this.target = connection;
    }

    @Override
    public void run() {
        this.target.execute();
    }
}
