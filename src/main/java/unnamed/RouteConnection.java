package unnamed;

import android.content.Intent;
import android.support.v7.media.MediaRouter.ControlRequestCallback;

/** The remote side the route controllers forward to. */
interface RouteConnection {
    void execute();

    int findRoute(String routeId);

    void selectRoute(int routeId);

    void unselectRoute(int routeId, int reason);

    void releaseRoute(int routeId);

    void setVolume(int routeId, int volume);

    void updateVolume(int routeId, int delta);

    boolean sendControlRequest(int routeId, Intent intent, ControlRequestCallback callback);
}
