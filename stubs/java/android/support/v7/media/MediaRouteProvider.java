// Stand-in for mediarouter-v7's MediaRouteProvider (not served): only the members the app's library pieces call.
package android.support.v7.media;

import android.content.Intent;

public abstract class MediaRouteProvider {
    public static abstract class RouteController {
        public void onRelease() {
        }

        public void onSelect() {
        }

        public void onUnselect() {
        }

        public void onUnselect(int reason) {
        }

        public void onSetVolume(int volume) {
        }

        public void onUpdateVolume(int delta) {
        }

        public boolean onControlRequest(Intent intent, MediaRouter.ControlRequestCallback callback) {
            return false;
        }
    }
}
