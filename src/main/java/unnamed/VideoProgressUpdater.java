package unnamed;

import com.dorvavan.phimhdtv.customviews.VikiVideoView;

/**
 * Posts the view's progress runnable again after one second, so updates keep running until it is
 * removed from the handler.
 */
public class VideoProgressUpdater implements Runnable {
    final VikiVideoView view;

    public VideoProgressUpdater(VikiVideoView view) {
        this.view = view;
    }

    @Override
    public void run() {
        long currentPosition = VikiVideoView.videoViewOf(view).getCurrentPosition(); //in millisecond, e.g: 6.971 s => 6971 ms

        // hand update progress text
        VikiVideoView.startTimeViewOf(view).setText(VikiVideoView.formatTimeOf(view, currentPosition));

        // hand update seek bar progress
        if(VikiVideoView.videoViewOf(view).getDuration()>0) {
            // With 6971 ms played of 120000 ms, 1000 * 6971 / 120000 gives 58. The duration check
            // above avoids dividing by zero.
            long pos = (1000L * currentPosition) / VikiVideoView.videoViewOf(view).getDuration();// progress in per mille of the duration
            VikiVideoView.seekBarOf(view).setProgress((int) pos);
        }

        // repeat it every second
        VikiVideoView.progressHandlerOf(view).postDelayed(VikiVideoView.progressRunnableOf(view), 1000);
    }
}
