package unnamed;

import android.widget.SeekBar;

import com.dorvavan.phimhdtv.customviews.VikiVideoView;

public class VideoSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final VikiVideoView view;

    public VideoSeekBarListener(VikiVideoView view) {
        this.view = view;
    }

    /**
     * After a drag, the hide and update timers restart and the video seeks: a 120000 ms duration
     * at progress 500 seeks to 60000 ms.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // re-show hide runnable
        VikiVideoView.hideHandlerOf(view).postDelayed(VikiVideoView.hideRunnableOf(view), 3000);
        // restart update progress
        VikiVideoView.progressHandlerOf(view).postDelayed(VikiVideoView.progressRunnableOf(view), 1000);

        // user triggered seekTo
        // progress is in per mille of the duration
        VikiVideoView.videoViewOf(view).seekTo(VikiVideoView.videoViewOf(view).getDuration() * seekBar.getProgress() / 1000L);
    }

    /**
     * Both timers pause while dragging, so the controls stay up and updates don't move the thumb
     * under the finger.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // disable hide runnable
        VikiVideoView.hideHandlerOf(view).removeCallbacks(VikiVideoView.hideRunnableOf(view));
        // stop update progress
        VikiVideoView.progressHandlerOf(view).removeCallbacks(VikiVideoView.progressRunnableOf(view));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // do nothing for now
    }
}
