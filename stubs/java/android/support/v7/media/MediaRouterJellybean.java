// Stand-in for mediarouter-v7's MediaRouterJellybean (not served): only the members the app's library pieces call.
package android.support.v7.media;

public final class MediaRouterJellybean {
    public interface VolumeCallback {
        void onVolumeSetRequest(Object routeObj, int volume);

        void onVolumeUpdateRequest(Object routeObj, int direction);
    }
}
