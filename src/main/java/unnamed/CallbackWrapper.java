package unnamed;

import android.media.MediaRouter;

/** Framework media-router callback holding the support-library callback it stands for. */
class CallbackWrapper<T> extends MediaRouter.SimpleCallback {
    protected final T callback;

    CallbackWrapper(final T callback) {
        this.callback = callback;
    }
}
