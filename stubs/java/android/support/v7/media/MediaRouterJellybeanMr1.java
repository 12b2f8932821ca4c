// Stand-in for mediarouter-v7's MediaRouterJellybeanMr1 (not served): only the members the app's library pieces call.
package android.support.v7.media;

public final class MediaRouterJellybeanMr1 {
    public interface Callback {
        void onRoutePresentationDisplayChanged(Object routeObj);
    }
}
