/*
 * A video player widget that inflates its own control layout around a Vitamio VideoView and
 * handles the player's info, prepared, completion and timed-text events itself. Building the view
 * starts two Handler timers at once: a progress runnable after one second and a controls hider
 * after three seconds. Those runnables and the seek bar listener reach back into this view through
 * the static accessors at the end. Once playback is prepared, touches on the video area show the
 * controls and restart the hide timer, and buffering events pause and resume playback. A subtitle
 * URL reaches the player whether it is set before or after preparation.
 */
package com.dorvavan.phimhdtv.customviews;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dorvavan.phimhdtv.R;

import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.widget.VideoView;

import unnamed.VideoProgressUpdater;
import unnamed.VideoControlsHider;
import unnamed.VideoSeekBarListener;

public class VikiVideoView extends RelativeLayout implements View.OnTouchListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnInfoListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnTimedTextListener {

    private VideoView mVideoView;
    private TextView mTvStartTime, mTvEndTime, mSubtitle;
    private RelativeLayout mVideoLayout;
    private SeekBar mSeekBar;
    private ImageButton mChangeLayout, mPlayPause, mVideoSettings;
    private ProgressBar mProgressBar;
    private RelativeLayout mLayoutSeek;
    private RelativeLayout mLayoutVideoName;
    private String mSubtitleURL;
    private Boolean autoResize = true;
    /**
     * Read only on touch, so changing it does not hide or show a seek layout that is already
     * visible.
     */
    private boolean seekBarVisible = true;
    /**
     * Set only at the end of onPrepared. It decides whether setSubtitleUrl hands the file over at
     * once or leaves it for onPrepared.
     */
    private boolean isPrepared = false;
    /**
     * Stored here and read by other classes through visibleSubtitlesOf and popupCanShowOf.
     */
    private boolean visibleSubtitles = true;
    private boolean popupCanShow = false;
    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so the view must be
     * built on a Looper thread such as the UI thread.
     */
    private Handler mHandler = new Handler();
    private Handler mHideHandler = new Handler();
    /**
     * Built in field initializers, which run before initViews, so every view field is still null
     * at that moment.
     */
    private Runnable mRunnable = new VideoProgressUpdater(this);
    private Runnable mHideRunnable = new VideoControlsHider(this);

    private TextView vietFilmName, engFilmName;

    public VikiVideoView(Context context) {
        super(context);
        initViews(context);
    }

    public VikiVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public VikiVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, the inflated children become children of this layout, and the
        // findViewById calls below search them.
        inflater.inflate(R.layout.layout_custom_video_view, this, true);

        this.mVideoLayout = (RelativeLayout) findViewById(R.id.video_root_view);
        this.mVideoView = (VideoView) findViewById(R.id.oVideoView);
        this.mProgressBar = (ProgressBar) findViewById(R.id.loading);
        this.mChangeLayout = (ImageButton) findViewById(R.id.btn_change_layout);
        this.mVideoSettings = (ImageButton) findViewById(R.id.btn_video_settings);
        this.mPlayPause = (ImageButton) findViewById(R.id.play_pause_button);
        this.mLayoutSeek = (RelativeLayout) findViewById(R.id.layout_seek);
        this.mLayoutVideoName = (RelativeLayout) findViewById(R.id.layout_video_name);
        this.mTvStartTime = (TextView) findViewById(R.id.tv_start);
        this.mTvEndTime = (TextView) findViewById(R.id.tv_end);
        this.mSeekBar = (SeekBar) findViewById(R.id.seekbar);
        this.mSubtitle = (TextView) findViewById(R.id.tv_subtitle);
        this.vietFilmName = (TextView) findViewById(R.id.tv_viet_name);
        this.engFilmName = (TextView) findViewById(R.id.tv_eng_name);

        mVideoView.setOnInfoListener(this);
        mVideoView.setOnPreparedListener(this);
        mVideoView.setOnCompletionListener(this);
        mVideoView.setOnTimedTextListener(this);

        // Both timers start at construction, before any video is set or prepared.
        scheduleHide();
        startProgressUpdates();
    }

    private void scheduleHide() {
        // Controls are hidden 3000 ms after construction or after the last touch-down.
        mHideHandler.postDelayed(mHideRunnable, 3000);
    }

    private void startProgressUpdates() {
        // The first progress tick runs 1000 ms after construction. The seek bar listener is
        // attached here as well.
        mHandler.postDelayed(mRunnable, 1000);

        mSeekBar.setOnSeekBarChangeListener(new VideoSeekBarListener(this));
    }

    public ImageButton getPlayPauseButton() {
        return mPlayPause;
    }

    public VideoView getVideoView() {
        return mVideoView;
    }

    public ProgressBar getProgressBar() {
        return mProgressBar;
    }

    public RelativeLayout getLayoutSeek() {
        return mLayoutSeek;
    }

    public RelativeLayout getmLayoutVideoName() {
        return mLayoutVideoName;
    }

    public SeekBar getSeekBar() {
        return mSeekBar;
    }

    public TextView getTvStartTime() {
        return mTvStartTime;
    }

    public TextView getTvEndTime() {
        return mTvEndTime;
    }

    public TextView getTvSubtitle() {
        return mSubtitle;
    }

    public ImageButton getButtonChangeVideoLayout() {
        return mChangeLayout;
    }
    public ImageButton getButtonVideoSettings() {return mVideoSettings;}

    public void setSubtitleUrl(String subtitleURL) {
        this.mSubtitleURL = subtitleURL;
        // once prepared, onPrepared has read the URL already: hand the file over now
        if (isPrepared)
            mVideoView.addTimedTextSource(subtitleURL);
    }

    /**
     * Uri.parse does not validate the string; onPrepared below runs once the player is ready.
     */
    public void setVideoURI(String url) {
        this.mVideoView.setVideoURI(Uri.parse(url));
    }

    public void setSeekBarVisible(boolean visible) {
        this.seekBarVisible = visible;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (autoResize) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // For example, a width of 720 gives 9 * 720 / 16 = 405.
            int height = 9 * width / 16;
            int heightMeasureSpec1 = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);

            super.onMeasure(widthMeasureSpec, heightMeasureSpec1);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setAutoResize(Boolean autoResize) {
        this.autoResize = autoResize;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        switch (what) {
            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                // Pause while buffering and show the progress bar.
                if (mVideoView.isPlaying()) {
                    // Marking the button selected records the paused state, and the visible
                    // progress bar tells BUFFERING_END that buffering, not the user, caused the
                    // pause.
                    mVideoView.pause();
                    mPlayPause.setSelected(true);
                    mProgressBar.setVisibility(View.VISIBLE);
                    mPlayPause.setVisibility(View.GONE);
                    mVideoLayout.setEnabled(false);
                }
                break;

            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                // Playback starts, or restarts, at buffering end unless the user paused it: the
                // button is selected then, and the progress bar shows only when buffering paused it.
                if (!mPlayPause.isSelected() || mProgressBar.getVisibility() == View.VISIBLE) {
                    mVideoView.start();
                    mPlayPause.setSelected(false);
                }
                // Runs in every case, so the spinner is hidden and touches are re-enabled even
                // when playback stays paused.
                mProgressBar.setVisibility(View.GONE);
                mVideoLayout.setEnabled(true);
                break;
            default:
                break;
        }

        // Returning true reports every info event as handled.
        return true;
    }

    /**
     * Takes milliseconds and drops the remainder below one second. For example, 3725000 becomes
     * 3725 s, which is 1 h, 2 min and 5 s, giving "01:02:05". For 65000 the hours part is 0 and is
     * left out, giving "01:05".
     */
    private String formatTime(long time) {
        time /= 1000;
        String timeToReturn = "";

        long hours = time / 3600;
        long mins = (time - hours * 3600) / 60;
        long secs = time - (hours * 3600 + mins * 60);

        if (hours > 0) {
            timeToReturn = String.format("%02d:", hours);
        }
        timeToReturn += String.format("%02d:%02d", mins, secs);
        return timeToReturn;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.setPlaybackSpeed(1.0f);

        // The seek bar range is fixed at 0 to 1000, whatever the video's duration.
        mSeekBar.setMax(1000);

        int duration = (int) mVideoView.getDuration();
        String time = formatTime(duration);
        mTvEndTime.setText(time);

        mProgressBar.setVisibility(View.GONE);
        // The touch listener is attached only once the video is prepared, so touches before that
        // do not show the controls.
        mVideoLayout.setOnTouchListener(this);

        // A subtitle URL set before preparation is read here; setSubtitleUrl hands over later ones.
        mVideoView.addTimedTextSource(mSubtitleURL);
        mVideoView.setTimedTextShown(true);
        mVideoView.setVideoLayout(1, 0);

        // Set last, after the subtitle source is added, so a later setSubtitleUrl cannot skip both
        // paths.
        isPrepared = true;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Every touch event removes the pending hide, but only ACTION_DOWN posts a new one.
        mHideHandler.removeCallbacks(mHideRunnable);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {

            mPlayPause.setVisibility(View.VISIBLE);
            if(seekBarVisible) {
                mLayoutSeek.setVisibility(View.VISIBLE);
            }
            mLayoutVideoName.setVisibility(View.VISIBLE);
            // Subtitle text is hidden while the controls are shown.
            mSubtitle.setVisibility(View.GONE);
            mHideHandler.postDelayed(mHideRunnable, 3000);
        }
        // Returning false lets the layout's own touch handling run as well.
        return false;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Rewinds to the start and selects the button, the same state onInfo treats as paused.
        // Playback is not restarted here.
        mp.seekTo(0);
        mPlayPause.setSelected(true);
    }

    public void removeHandle() {
        // A null token removes every pending callback and message, stopping both the progress and
        // the hide timers.
        mHideHandler.removeCallbacksAndMessages(null);
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onTimedText(String text) {
        Log.v("TEST", text);
        // Each timed-text line replaces the previous one in the subtitle view.
        mSubtitle.setText(text);
    }

    @Override
    public void onTimedTextUpdate(byte[] pixels, int width, int height) {

    }

    public void setVietFilmName(String filmName) {
        // Concatenating with an empty string turns a null name into the text "null" instead of
        // throwing.
        this.vietFilmName.setText("" + filmName);
    }

    public void setEngFilmName(String filmName) {
        this.engFilmName.setText("" + filmName);
    }

    public boolean isPrepared() {
        return isPrepared;
    }

    public void setVisibleSubtitles(boolean visibleSubtitles) {
        this.visibleSubtitles = visibleSubtitles;
    }

    public void setPopupCanShow(boolean popupCanShow) {
        this.popupCanShow = popupCanShow;
    }

    // Accessors for the runnable and listener classes
    public static ImageButton playPauseButtonOf(VikiVideoView v) { return v.mPlayPause; }
    public static RelativeLayout seekLayoutOf(VikiVideoView v) { return v.mLayoutSeek; }
    public static boolean popupCanShowOf(VikiVideoView v) { return v.popupCanShow; }
    public static RelativeLayout videoNameLayoutOf(VikiVideoView v) { return v.mLayoutVideoName; }
    public static boolean visibleSubtitlesOf(VikiVideoView v) { return v.visibleSubtitles; }
    public static TextView subtitleViewOf(VikiVideoView v) { return v.mSubtitle; }
    public static VideoView videoViewOf(VikiVideoView v) { return v.mVideoView; }
    public static TextView startTimeViewOf(VikiVideoView v) { return v.mTvStartTime; }
    /**
     * Exposes the private formatter so other classes show times in the same format as the end-time
     * label.
     */
    public static String formatTimeOf(VikiVideoView v, long time) { return v.formatTime(time); }
    public static SeekBar seekBarOf(VikiVideoView v) { return v.mSeekBar; }
    /**
     * Exposing the handlers with their runnables lets other classes post or cancel them on the
     * same handlers that removeHandle clears.
     */
    public static Handler progressHandlerOf(VikiVideoView v) { return v.mHandler; }
    public static Runnable progressRunnableOf(VikiVideoView v) { return v.mRunnable; }
    public static Handler hideHandlerOf(VikiVideoView v) { return v.mHideHandler; }
    public static Runnable hideRunnableOf(VikiVideoView v) { return v.mHideRunnable; }
}
