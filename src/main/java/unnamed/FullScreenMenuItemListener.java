/*
 * Handles the full-screen player's subtitle settings menu. The two language items turn subtitles
 * on and download the matching subtitle source with a language code. The switch-off item toggles
 * visibility and relabels a menu entry. All state is read and written through the activity's
 * static accessors, and unknown item ids do nothing.
 */
package unnamed;

import android.support.v7.widget.PopupMenu.OnMenuItemClickListener;
import android.view.MenuItem;
import android.view.View;

import com.dorvavan.phimhdtv.FullScreenPlayerActivity;
import com.dorvavan.phimhdtv.R;

public class FullScreenMenuItemListener implements 	OnMenuItemClickListener {
	final FullScreenPlayerActivity activity;

	public FullScreenMenuItemListener(FullScreenPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.video_settings_enable_viet_subtitles:
			FullScreenPlayerActivity.getVideoView(activity).setVisibleSubtitles(true);
			FullScreenPlayerActivity.getVideoView(activity).getTvSubtitle().setVisibility(View.VISIBLE);
			// Downloads only when a Vietnamese subtitle source is set and non-empty; otherwise the
			// subtitle view is shown but nothing new is loaded.
			if (FullScreenPlayerActivity.getVietSubtitle(activity) != null && !FullScreenPlayerActivity.getVietSubtitle(activity).equals(""))
				activity.downloadSubtitle(FullScreenPlayerActivity.getVietSubtitle(activity), "vi");
			break;
		case R.id.video_settings_enable_english_subtitles:
			FullScreenPlayerActivity.getVideoView(activity).setVisibleSubtitles(true);
			FullScreenPlayerActivity.getVideoView(activity).getTvSubtitle().setVisibility(View.VISIBLE);
			// Same rule for the English source, downloaded with the en code.
			if (FullScreenPlayerActivity.getEngSubtitle(activity) != null && !FullScreenPlayerActivity.getEngSubtitle(activity).equals(""))
				activity.downloadSubtitle(FullScreenPlayerActivity.getEngSubtitle(activity), "en");
			break;
		case R.id.video_settings_switch_off_subtitles:
			// The stored flag is flipped first, and the text view, the video view flag and the
			// menu title below all read the new value. For example, true becomes false: the text
			// view turns INVISIBLE, keeping its layout space, and the title becomes the enable
			// label.
			FullScreenPlayerActivity.setSubtitlesVisible(activity, !FullScreenPlayerActivity.isSubtitlesVisible(activity));
			FullScreenPlayerActivity.getVideoView(activity).getTvSubtitle().setVisibility(
					FullScreenPlayerActivity.isSubtitlesVisible(activity) ? View.VISIBLE
							: View.INVISIBLE);
			FullScreenPlayerActivity.getVideoView(activity)
					.setVisibleSubtitles(FullScreenPlayerActivity.isSubtitlesVisible(activity));
			// The item at index 2 of the settings menu is re-enabled, and its title names the
			// action the next toggle will perform.
			FullScreenPlayerActivity.getSettingsMenu(activity).getMenu().getItem(2).setEnabled(true);
			FullScreenPlayerActivity.getSettingsMenu(activity).getMenu().getItem(2).setTitle(
					FullScreenPlayerActivity.isSubtitlesVisible(activity) ? activity.getResources().getString(
									R.string.label_subtitles_disable)
									: activity.getResources()
											.getString(
													R.string.label_subtitles_enable));
			break;
		default:
			break;
		}
		// false is returned for every item, so the click is not reported as consumed.
		return false;
	}
}
