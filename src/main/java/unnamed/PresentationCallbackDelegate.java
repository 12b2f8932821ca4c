/*
 * Adapts a framework MediaRouter callback to a MediaRouterJellybeanMr1.Callback held by
 * CallbackWrapper, forwarding presentation display changes.
 */
package unnamed;

import android.media.MediaRouter;
import android.support.v7.media.MediaRouterJellybeanMr1;

public class PresentationCallbackDelegate<T extends MediaRouterJellybeanMr1.Callback> extends CallbackWrapper<T> {

    public PresentationCallbackDelegate(T callback) {
        super(callback);
    }

    @Override
    public void onRoutePresentationDisplayChanged(MediaRouter router, MediaRouter.RouteInfo info) {
        // The router argument is dropped; only the route info reaches the wrapped callback.
        callback.onRoutePresentationDisplayChanged(info);
    }
}
