/*
 * Runs when the full-screen player's popup menu closes. It sets the activity's video view so the
 * popup can no longer show and hides the video-name layout, reaching the view through the
 * activity's static getVideoView accessor.
 */
package unnamed;

import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.PopupMenu.OnDismissListener;
import android.view.View;

import com.dorvavan.phimhdtv.FullScreenPlayerActivity;

public class FullScreenMenuDismissListener implements OnDismissListener {
	final FullScreenPlayerActivity activity;

	public FullScreenMenuDismissListener(FullScreenPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss(PopupMenu menu) {
		FullScreenPlayerActivity.getVideoView(activity).setPopupCanShow(false);
		FullScreenPlayerActivity.getVideoView(activity).getmLayoutVideoName().setVisibility(
				View.GONE);
	}
}
