/*
 * Runnable that hides a VikiVideoView's play/pause button and seek layout, hides the title layout
 * in one case, and brings subtitles back into view.
 */
package unnamed;

import android.view.View;

import com.dorvavan.phimhdtv.customviews.VikiVideoView;

public class VideoControlsHider implements Runnable {
    final VikiVideoView view;

    public VideoControlsHider(VikiVideoView view) {
        this.view = view;
    }

    @Override
    public void run() {
        // just make it invisible
        VikiVideoView.playPauseButtonOf(view).setVisibility(View.GONE);
        VikiVideoView.seekLayoutOf(view).setVisibility(View.GONE);
        // The title layout is hidden only when the popup cannot show; subtitles are made visible
        // only if they are enabled for the view.
        if(!VikiVideoView.popupCanShowOf(view))
            VikiVideoView.videoNameLayoutOf(view).setVisibility(View.GONE);
        if(VikiVideoView.visibleSubtitlesOf(view))
            VikiVideoView.subtitleViewOf(view).setVisibility(View.VISIBLE);
    }
}
