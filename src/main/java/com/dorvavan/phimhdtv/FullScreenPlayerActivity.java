package com.dorvavan.phimhdtv;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.PopupMenu;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.koushikdutta.ion.Ion;
import com.dorvavan.phimhdtv.customviews.VikiVideoView;
import com.dorvavan.phimhdtv.utils.FileUtil;

import java.io.File;

import unnamed.FullScreenMenuItemListener;
import unnamed.FullScreenMenuDismissListener;
import unnamed.SubtitleDownloadCallback;

/**
 * Activity thực hiện chức năng phát video và thay đổi layout của video player
 */
public class FullScreenPlayerActivity extends Activity implements View.OnClickListener {

    private VikiVideoView videoView;
    private String videoUrl, vietFilmName, engFilmName, vietSubtitle, engSubtitle;
    private long savedPosition = 0;
    private boolean wasPaused = false;
    private int layoutMode = 1;
    private boolean fullLayout = false;
    private PopupMenu settingsMenu;
    private boolean subtitlesVisible = true;
    private boolean vietSubtitleAvailable = true, engSubtitleAvailable = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //lấy các tham số từ Extras của intent
        videoUrl = getIntent().getStringExtra("video_url");
        vietFilmName = getIntent().getStringExtra("name_vie");
        engFilmName = getIntent().getStringExtra("name_en");
        vietSubtitle = getIntent().getStringExtra("sub_vie");
        Log.v("FULL PLAYER", "SUBVIE: " + vietSubtitle);
        engSubtitle = getIntent().getStringExtra("sub_en");

        //set nội dung main layout
        setContentView(R.layout.activity_full_screen_player);

        //khởi tạo các view
        initViews();

        //gán đường dẫn video và tham số tên phim
        videoView.setAutoResize(false);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        videoView.setVietFilmName(vietFilmName);
        videoView.setEngFilmName(engFilmName);
        videoView.getTvSubtitle().setVisibility(View.VISIBLE);
        videoView.setVisibleSubtitles(true);

        //download phụ đề tiếng Việt của video nếu có
        if (vietSubtitle != null && !vietSubtitle.equals(""))
            downloadSubtitle(vietSubtitle, "vi");
        // The subtitle lookup above sets the path directly on a cache hit, and otherwise downloads
        // in the background while the video loads.
        videoView.setVideoURI(videoUrl);

        //khởi tạo menu chứa các thao tác về video
        setupSettingsMenu();

        //gán sự kiện click cho các button
        videoView.getPlayPauseButton().setOnClickListener(this);
        videoView.getButtonChangeVideoLayout().setOnClickListener(this);
        videoView.getButtonVideoSettings().setOnClickListener(this);
    }

    /**
     * Static accessors expose private state to code outside this class.
     */
    public static VikiVideoView getVideoView(FullScreenPlayerActivity activity) {
        return activity.videoView;
    }

    public static boolean setSubtitlesVisible(FullScreenPlayerActivity activity, boolean visible) {
        // Returns the value just assigned.
        return activity.subtitlesVisible = visible;
    }

    public static String getVietSubtitle(FullScreenPlayerActivity activity) {
        return activity.vietSubtitle;
    }

    public static String getEngSubtitle(FullScreenPlayerActivity activity) {
        return activity.engSubtitle;
    }

    public static boolean isSubtitlesVisible(FullScreenPlayerActivity activity) {
        return activity.subtitlesVisible;
    }

    public static PopupMenu getSettingsMenu(FullScreenPlayerActivity activity) {
        return activity.settingsMenu;
    }

    /**
     * Khởi tạo các View cho Activity này
     */
    private void initViews() {

        videoView = (VikiVideoView) findViewById(R.id.full_screen_player);
    }

    /**
     * Khởi tạo menu chứa các thao tắc về video
     */
    private void setupSettingsMenu() {
        settingsMenu = new PopupMenu(this, videoView.getButtonVideoSettings());
        settingsMenu.getMenuInflater().inflate(R.menu.full_screen_video_settings, settingsMenu.getMenu());
        // Menu item positions 0, 1 and 2 follow the order in the menu resource. Reordering that
        // resource breaks these indices.
        if (vietSubtitle != null && !vietSubtitle.isEmpty()) {
            vietSubtitleAvailable = true;
            settingsMenu.getMenu().getItem(2).setEnabled(true);
            // The title starts as hide because subtitles are made visible in onCreate.
            settingsMenu.getMenu().getItem(2).setTitle(getResources().getString(R.string.hide));
        } else {
            settingsMenu.getMenu().getItem(0).setEnabled(false);
            vietSubtitleAvailable = false;
        }

        if (engSubtitle != null && !engSubtitle.isEmpty()) {
            engSubtitleAvailable = true;
            settingsMenu.getMenu().getItem(2).setEnabled(true);
            settingsMenu.getMenu().getItem(2).setTitle(getResources().getString(R.string.hide));
        } else {
            engSubtitleAvailable = false;
            settingsMenu.getMenu().getItem(1).setEnabled(false);
        }

        // This overrides the earlier settings for item 2: it is enabled only if at least one
        // subtitle language exists.
        settingsMenu.getMenu().getItem(2).setEnabled(vietSubtitleAvailable | engSubtitleAvailable);
        settingsMenu.setOnMenuItemClickListener(new FullScreenMenuItemListener(this));
        settingsMenu.setOnDismissListener(new FullScreenMenuDismissListener(this));
    }

    @Override
    protected void onPause() {
        super.onPause();
        wasPaused = true;
        // The position is saved so onResume can restore it.
        savedPosition = videoView.getVideoView().getCurrentPosition();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //Khi resume lai sau khi pause thi seekTo den vi tri savedPosition da luu
        if (wasPaused) {
            videoView.getVideoView().seekTo(savedPosition);
            Log.v("FULL SCREEN", "VIDEO SEEK TO POSITION WHEN PAUSED");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoView.removeHandle();
        videoView.getVideoView().stopPlayback();
    }

    @Override
    public void onClick(View v) {
        //Nếu view hiện tại là button Play/Pause
        if (v == videoView.getPlayPauseButton()) {
            //Nếu video đang được phát => dừng nó
            if (videoView.getVideoView().isPlaying()) {
                videoView.getVideoView().pause();
                // A selected button marks the paused state.
                videoView.getPlayPauseButton().setSelected(true);
            } else {
                //Nếu video dừng rồi thì phát tiếp
                videoView.getVideoView().start();
                videoView.getPlayPauseButton().setSelected(false);
            }
        }

        // These are separate ifs, not else-ifs, but each matches a different view.
        if (v == videoView.getButtonChangeVideoLayout()) {
            //* thực hiện thay đổi giao diện của video player
            if (videoView.isPrepared()) {
                //Nếu video player không phải ở chế độ full layout thì tiến hành đổi lại thành nó
                if (fullLayout == false) {
                    layoutMode = 2;
                    applyVideoLayout(layoutMode);
                    videoView.getButtonChangeVideoLayout().setSelected(true);
                    fullLayout = true;
                    //Nếu video player đang ở trạng thái full layout thì đổi lại như cũ
                } else {
                    layoutMode = 1;
                    applyVideoLayout(layoutMode);
                    videoView.getButtonChangeVideoLayout().setSelected(false);
                    fullLayout = false;
                }
            }
        }


        //Nếu nút hiện tại được click vào là nút setting => hiện menu
        if (v == videoView.getButtonVideoSettings()) {
            //Nếu video đã sẵn sàng
            if (videoView.isPrepared()) {
                settingsMenu.show();
                videoView.setPopupCanShow(true);
            }

        }
    }

    /**
     * Thay đổi Layout của VideoView
     */
    private void applyVideoLayout(int mode) {
        if (videoView.isPrepared()) {
            videoView.getVideoView().setVideoLayout(mode, 0.f);
        }
    }

    public void downloadSubtitle(String url, final String subLanguage) {

        // The cache file name is the URL's file name plus the language code, e.g. "movie.srt" and
        // "vi" give "movie.srtvi". An existing file is reused without a download.
        File subtitleFile = new File(FileUtil.getCacheDir(getApplicationContext()) + "/" + FileUtil.getFileName(url) + subLanguage);
        if (subtitleFile.exists()) {
            videoView.setSubtitleUrl(subtitleFile.getAbsolutePath());
        } else {
            Ion.with(getApplicationContext())
                    .load(url)
                    .write(new File(FileUtil.getCacheDir(getApplicationContext()) + "/" + FileUtil.getFileName(url) + subLanguage))
                    .setCallback(new SubtitleDownloadCallback(this, subtitleFile));
        }
    }
}
