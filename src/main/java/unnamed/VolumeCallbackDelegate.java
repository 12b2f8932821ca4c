/*
 * Bridges framework MediaRouter volume callbacks to a MediaRouterJellybean.VolumeCallback, passing
 * each set or update request's route and volume through unchanged.
 */
package unnamed;

import android.media.MediaRouter;
import android.support.v7.media.MediaRouterJellybean;

public class VolumeCallbackDelegate<T extends MediaRouterJellybean.VolumeCallback> extends MediaRouter.VolumeCallback {
    /**
     * Target fixed at construction and shared by both overrides; protected so subclasses can reach
     * it.
     */
    protected final T delegate;

    public VolumeCallbackDelegate(final T delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onVolumeSetRequest(MediaRouter.RouteInfo route, int volume) {
        delegate.onVolumeSetRequest(route, volume);
    }

    @Override
    public void onVolumeUpdateRequest(MediaRouter.RouteInfo route, int volume) {
        delegate.onVolumeUpdateRequest(route, volume);
    }
}
