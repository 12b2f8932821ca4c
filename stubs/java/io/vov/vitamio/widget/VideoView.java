// Stand-in for Vitamio's VideoView (io.vov.vitamio.widget), not served: only the members the app calls. Draws nothing.
package io.vov.vitamio.widget;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceView;

import io.vov.vitamio.MediaPlayer;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Prepares on the main looper after setVideoURI and reports the end of buffering; the player then
 * runs on a clock. While playing, a 200 ms tick hands the SRT cue for the current time to the
 * timed-text listener and reports completion at the end.
 */
public class VideoView extends SurfaceView {

    // Nothing is decoded, so every video lasts this long.
    private static final long DURATION_MS = 90 * 60 * 1000L;
    private static final long TICK_MS = 200;
    private static final Pattern CUE_TIME = Pattern.compile(
            "(\\d+):(\\d{2}):(\\d{2})[,.](\\d{3})\\s*-->\\s*(\\d+):(\\d{2}):(\\d{2})[,.](\\d{3})");

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    private MediaPlayer.OnPreparedListener onPreparedListener;
    private MediaPlayer.OnInfoListener onInfoListener;
    private MediaPlayer.OnCompletionListener onCompletionListener;
    private MediaPlayer.OnTimedTextListener onTimedTextListener;
    private List<Cue> cues = new ArrayList<>();
    private boolean timedTextShown = true;
    private String shownText;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (player == null || !player.isPlaying()) {
                return;
            }
            long position = player.getCurrentPosition();
            if (position >= player.getDuration()) {
                player.pause();
                showText("");
                if (onCompletionListener != null) {
                    onCompletionListener.onCompletion(player);
                }
                return;
            }
            showText(cueAt(position));
            handler.postDelayed(this, TICK_MS);
        }
    };

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoURI(Uri uri) {
        stopPlayback();
        handler.post(new Runnable() {
            @Override
            public void run() {
                player = new MediaPlayer(DURATION_MS);
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared(player);
                }
                // Nothing to buffer: report the start and end of buffering as a stream does.
                if (onInfoListener != null) {
                    onInfoListener.onInfo(player, MediaPlayer.MEDIA_INFO_BUFFERING_START, 0);
                    onInfoListener.onInfo(player, MediaPlayer.MEDIA_INFO_BUFFERING_END, 0);
                }
            }
        });
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnInfoListener(MediaPlayer.OnInfoListener listener) {
        onInfoListener = listener;
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnTimedTextListener(MediaPlayer.OnTimedTextListener listener) {
        onTimedTextListener = listener;
    }

    /**
     * Before the prepare posted by setVideoURI has run, player is null and this call does nothing,
     * unlike the library's view, which remembers the request and starts playback once prepared.
     */
    public void start() {
        if (player != null) {
            player.start();
            handler.removeCallbacks(tick);
            handler.post(tick);
        }
    }

    public void pause() {
        if (player != null) {
            player.pause();
            handler.removeCallbacks(tick);
        }
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    /**
     * A seek made before preparing is dropped in this stub, whereas the library's view keeps the
     * position and seeks to it once prepared.
     */
    public void seekTo(long msec) {
        if (player != null) {
            player.seekTo(msec);
        }
    }

    public long getCurrentPosition() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    public long getDuration() {
        return player == null ? 0 : player.getDuration();
    }

    public void stopPlayback() {
        handler.removeCallbacksAndMessages(null);
        player = null;
    }

    /** Nothing is drawn, so the layout mode changes nothing. */
    public void setVideoLayout(int layout, float aspectRatio) {
    }

    /** Reads an SRT file; its cues replace any earlier ones. A null path is ignored. */
    public void addTimedTextSource(String path) {
        if (path == null) {
            return;
        }
        try {
            cues = readSrt(new File(path));
        } catch (IOException e) {
            Log.w("VideoView", "cannot read subtitles " + path, e);
            cues = new ArrayList<>();
        }
        shownText = null;
    }

    public void setTimedTextShown(boolean shown) {
        timedTextShown = shown;
    }

    private void showText(String text) {
        if (timedTextShown && onTimedTextListener != null && !text.equals(shownText)) {
            shownText = text;
            onTimedTextListener.onTimedText(text);
        }
    }

    private String cueAt(long position) {
        for (Cue cue : cues) {
            if (position >= cue.start && position < cue.end) {
                return cue.text;
            }
        }
        return "";
    }

    private static List<Cue> readSrt(File file) throws IOException {
        String content = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        if (content.startsWith("\uFEFF")) {
            content = content.substring(1);
        }
        List<Cue> result = new ArrayList<>();
        // Blocks are split by blank lines: index, times, text lines.
        for (String block : content.replace("\r", "").split("\n\\s*\n")) {
            String[] lines = block.trim().split("\n");
            for (int i = 0; i < lines.length; i++) {
                Matcher m = CUE_TIME.matcher(lines[i]);
                if (m.find()) {
                    String text = String.join("\n", Arrays.copyOfRange(lines, i + 1, lines.length));
                    result.add(new Cue(millis(m, 1), millis(m, 5), text));
                    break;
                }
            }
        }
        return result;
    }

    private static long millis(Matcher m, int group) {
        return Long.parseLong(m.group(group)) * 3600000L
                + Long.parseLong(m.group(group + 1)) * 60000L
                + Long.parseLong(m.group(group + 2)) * 1000L
                + Long.parseLong(m.group(group + 3));
    }

    private static final class Cue {
        final long start;
        final long end;
        final String text;

        Cue(long start, long end, String text) {
            this.start = start;
            this.end = end;
            this.text = text;
        }
    }
}
