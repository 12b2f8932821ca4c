/*
 * A route controller for one route id that forwards selection, volume and control requests to an
 * attached RouteConnection. attach looks up the remote route id and, if the route is selected,
 * replays state recorded while detached: selection first, then any absolute volume, then
 * accumulated volume deltas. detach releases the remote route and drops the link. Release is
 * reported back to the owning HostController.
 */
package unnamed;

import android.content.Intent;
import android.support.v7.media.MediaRouteProvider.RouteController;
import android.support.v7.media.MediaRouter.ControlRequestCallback;

final class DelegatingRouteController extends RouteController {
	final HostController owner;
	private final String routeId;

	private RouteConnection remoteController;
	private int remoteRouteId;

	private boolean selected;
	/**
	 * -1 means no absolute volume is pending; any value of 0 or more is replayed on attach.
	 */
	private int pendingVolume = -1;
	private int pendingVolumeDelta;

	public DelegatingRouteController(HostController owner, String routeId) {
		this.owner = owner;
		this.routeId = routeId;
	}

	public void attach(RouteConnection remoteController) {
		this.remoteController = remoteController;
		remoteRouteId = remoteController.findRoute(routeId);

		// Replay selection and volume changes made while no remote controller was attached
		if (selected) {
			remoteController.selectRoute(remoteRouteId);

			// The absolute volume goes before the deltas, so setting 5 and then adding 2 while
			// detached replays as setVolume 5 followed by updateVolume +2.
			if (pendingVolume >= 0) {
				remoteController.setVolume(remoteRouteId, pendingVolume);
				pendingVolume = -1;
			}

			if (pendingVolumeDelta != 0) {
				remoteController.updateVolume(remoteRouteId, pendingVolumeDelta);
				pendingVolumeDelta = 0;
			}
		}
	}

	public void detach() {
		if (remoteController != null) {
			remoteController.releaseRoute(remoteRouteId);
			remoteController = null;
			remoteRouteId = 0;
		}
	}

	@Override
	public void onRelease() {
		owner.onReleaseController(this);
	}

	@Override
	public void onSelect() {
		selected = true;

		if (remoteController != null) {
			remoteController.selectRoute(remoteRouteId);
		}
	}

	@Override
	public void onUnselect() {
		// Unselecting without a reason passes reason 0.
		onUnselect(0);
	}

	@Override
	public void onUnselect(int reason) {
		selected = false;

		if (remoteController != null) {
			remoteController.unselectRoute(remoteRouteId, reason);
		}
	}

	@Override
	public void onSetVolume(int volume) {
		if (remoteController != null) {
			remoteController.setVolume(remoteRouteId, volume);
		} else {
			pendingVolume = volume;
			// A new absolute volume replaces earlier queued deltas; later deltas still accumulate
			// on top of it.
			pendingVolumeDelta = 0;
		}
	}

	@Override
	public void onUpdateVolume(int delta) {
		if (remoteController != null) {
			remoteController.updateVolume(remoteRouteId, delta);
		} else {
			pendingVolumeDelta += delta;
		}
	}

	@Override
	public boolean onControlRequest(Intent intent, ControlRequestCallback callback) {
		if (remoteController != null) {
			return remoteController.sendControlRequest(remoteRouteId, intent, callback);
		}
		// With no remote controller attached, the request is reported as not handled.
		return false;
	}
}
