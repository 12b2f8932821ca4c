// Stand-in for Vitamio's MediaPlayer (io.vov.vitamio), not served: the members the app calls, and the playback clock VideoView runs on. No decoding.
package io.vov.vitamio;

import android.os.SystemClock;

public class MediaPlayer {

    public static final int MEDIA_INFO_BUFFERING_START = 701;
    public static final int MEDIA_INFO_BUFFERING_END = 702;

    public interface OnPreparedListener {
        void onPrepared(MediaPlayer mp);
    }

    public interface OnCompletionListener {
        void onCompletion(MediaPlayer mp);
    }

    public interface OnInfoListener {
        boolean onInfo(MediaPlayer mp, int what, int extra);
    }

    public interface OnTimedTextListener {
        void onTimedText(String text);

        void onTimedTextUpdate(byte[] pixels, int width, int height);
    }

    private final long duration;
    private float speed = 1.0f;
    // Position at startedAt; startedAt is -1 while paused.
    private long position;
    private long startedAt = -1;

    /**
     * Takes the duration as given, unlike Vitamio, whose player is built from a Context and reads
     * the duration from the media.
     */
    public MediaPlayer(long duration) {
        this.duration = duration;
    }

    public void start() {
        if (startedAt < 0) {
            startedAt = SystemClock.uptimeMillis();
        }
    }

    public void pause() {
        position = getCurrentPosition();
        startedAt = -1;
    }

    public boolean isPlaying() {
        return startedAt >= 0;
    }

    public void seekTo(long msec) {
        position = Math.max(0, Math.min(msec, duration));
        if (startedAt >= 0) {
            startedAt = SystemClock.uptimeMillis();
        }
    }

    public long getCurrentPosition() {
        if (startedAt < 0) {
            return position;
        }
        long played = (long) ((SystemClock.uptimeMillis() - startedAt) * speed);
        return Math.min(duration, position + played);
    }

    public long getDuration() {
        return duration;
    }

    public void setPlaybackSpeed(float speed) {
        seekTo(getCurrentPosition());
        this.speed = speed;
    }
}
