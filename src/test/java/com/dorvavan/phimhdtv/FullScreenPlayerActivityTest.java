/*
 * Robolectric tests of the full-screen player, started with the intent the film page builds
 * through VideoPlayerActivityTest.openFromHome and play. Subtitle downloads are counted by log
 * entries under the tag "FullScreenPlayer", and the main looper's clock is then advanced so timed
 * cues show. The cases cover switching and hiding subtitles, a failed download, the play/pause and
 * layout buttons, and which settings items are enabled.
 */
package com.dorvavan.phimhdtv;

import static com.dorvavan.phimhdtv.AppTestSupport.waitFor;
import static com.dorvavan.phimhdtv.VideoPlayerActivityTest.openFromHome;
import static com.dorvavan.phimhdtv.VideoPlayerActivityTest.play;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.dorvavan.phimhdtv.customviews.VikiVideoView;
import com.dorvavan.phimhdtv.utils.FileUtil;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FullScreenPlayerActivityTest {

	/**
	 * Set by startPlayer; each test starts a player, directly or through playFromHome, before any
	 * helper reads these.
	 */
	private FullScreenPlayerActivity player;
	/**
	 * The custom player view holding the name, subtitle and button views the tests read.
	 */
	private VikiVideoView video;

	/**
	 * Opens the film at the given row of a home tab, takes the player intent from it and starts
	 * the player.
	 */
	private void playFromHome(int tab, int row) throws Exception {
		startPlayer(play(openFromHome(tab, row)));
	}

	/**
	 * setup drives the activity through create, start and resume, so its views exist when
	 * findViewById runs.
	 */
	private void startPlayer(Intent intent) {
		player = Robolectric.buildActivity(FullScreenPlayerActivity.class, intent).setup().get();
		video = (VikiVideoView) player.findViewById(R.id.full_screen_player);
	}

	/**
	 * Looks up the id inside the player view, not the activity root.
	 */
	private String text(int id) {
		return ((TextView) video.findViewById(id)).getText().toString();
	}

	/** Waits for the player's subtitle downloads so far, then lets it play for a while */
	private void runAfterDownloads(int downloads, Duration time) throws Exception {
		// The log count is the running total for the test, so callers pass it: 1 after the first
		// file, 2 after the second, and 2 again when no new file is fetched.
		waitFor(() -> ShadowLog.getLogsForTag("FullScreenPlayer").size() == downloads);
		// Moves the looper's clock forward so scheduled subtitle updates run.
		shadowOf(Looper.getMainLooper()).idleFor(time);
	}

	/**
	 * Reads items 0 to 2 of the settings menu; item 2 is the subtitle on/off entry whose title the
	 * first test checks.
	 */
	private boolean[] enabledItems() {
		Menu menu = FullScreenPlayerActivity.getSettingsMenu(player).getMenu();
		return new boolean[] { menu.getItem(0).isEnabled(), menu.getItem(1).isEnabled(), menu.getItem(2).isEnabled() };
	}

	@Test
	public void playerShowsTheNamesAndSubtitlesAndItsMenuSwitchesAndHidesThem() throws Exception {
		// The film page fetches both subtitle files while loading, logging one entry each.
		Intent intent = play(openFromHome(VideoPlayerActivityTest.SINGLE, 0));
		// the film page fetched both subtitles ahead: drop them so that the player downloads its own
		waitFor(() -> ShadowLog.getLogsForTag("AboutFilmFragment").size() == 2);
		// Every cached file is deleted, so the player must download the Vietnamese file itself and
		// the count of 1 below is its own; delete returning false fails the test.
		for (File file : new File(FileUtil.getCacheDir(RuntimeEnvironment.getApplication())).listFiles())
			assertTrue(file.delete());
		// Started only after the cache is empty, so no cached subtitle is used.
		startPlayer(intent);
		assertEquals("Bóng Trăng Cuối Phố", text(R.id.tv_viet_name));
		assertEquals("Moonshadow at Street's End", text(R.id.tv_eng_name));
		// After the Vietnamese file arrives, two seconds of playback reach its first cue.
		runAfterDownloads(1, Duration.ofSeconds(2));
		assertEquals("Xin chào, anh có khỏe không?", text(R.id.tv_subtitle));

		// the first cues of both files last from 1 s to 4 s
		video.getButtonVideoSettings().performClick();
		Menu menu = FullScreenPlayerActivity.getSettingsMenu(player).getMenu();
		menu.performIdentifierAction(R.id.video_settings_enable_english_subtitles, 0);
		// English needs a second download, so the total becomes 2; another 200 ms stays within the
		// first cue.
		runAfterDownloads(2, Duration.ofMillis(200));
		assertEquals("Hello, how are you?", text(R.id.tv_subtitle));
		menu.performIdentifierAction(R.id.video_settings_enable_viet_subtitles, 0);
		// The total stays 2 when switching back, so only the 200 ms advance is waited for before
		// the Vietnamese line returns.
		runAfterDownloads(2, Duration.ofMillis(200));
		assertEquals("Xin chào, anh có khỏe không?", text(R.id.tv_subtitle));

		// Item 2's title flips between hide and show text on each press, while the subtitle view
		// toggles between INVISIBLE and VISIBLE.
		assertEquals("Ẩn phụ đề", menu.getItem(2).getTitle());
		menu.performIdentifierAction(R.id.video_settings_switch_off_subtitles, 0);
		assertEquals(View.INVISIBLE, video.getTvSubtitle().getVisibility());
		assertEquals("Bật phụ đề", menu.getItem(2).getTitle());
		menu.performIdentifierAction(R.id.video_settings_switch_off_subtitles, 0);
		assertEquals(View.VISIBLE, video.getTvSubtitle().getVisibility());
		assertEquals("Tắt phụ đề", menu.getItem(2).getTitle());
	}

	@Test
	public void aSubtitleThatFailsToDownloadLeavesTheShownOneInPlace() throws Exception {
		Intent intent = play(openFromHome(VideoPlayerActivityTest.SINGLE, 0));
		waitFor(() -> ShadowLog.getLogsForTag("AboutFilmFragment").size() == 2);
		intent.putExtra("sub_en", "http://api.films.example:1/sub/english-9.srt"); // nothing listens there
		startPlayer(intent);
		// The Vietnamese file is cached from the film page here, so only preparation is waited for
		// before two seconds of playback.
		waitFor(video::isPrepared);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals("Xin chào, anh có khỏe không?", text(R.id.tv_subtitle));

		video.getButtonVideoSettings().performClick();
		FullScreenPlayerActivity.getSettingsMenu(player).getMenu().performIdentifierAction(R.id.video_settings_enable_english_subtitles, 0);
		// The failed English attempt still logs one entry, so the count reaches 1 although nothing
		// was downloaded.
		runAfterDownloads(1, Duration.ofMillis(400));
		// The shown Vietnamese line stays when the English file cannot be fetched.
		assertEquals("Xin chào, anh có khỏe không?", text(R.id.tv_subtitle));
	}

	@Test
	public void playPauseAndLayoutButtonsChangeStateOnceTheVideoIsPrepared() throws Exception {
		playFromHome(VideoPlayerActivityTest.SINGLE, 0);
		waitFor(video::isPrepared);
		// Playback starts on its own once prepared; the button's selected state marks the paused
		// state.
		assertTrue(video.getVideoView().isPlaying());
		video.getPlayPauseButton().performClick();
		assertFalse(video.getVideoView().isPlaying());
		assertTrue(video.getPlayPauseButton().isSelected());
		video.getPlayPauseButton().performClick();
		assertTrue(video.getVideoView().isPlaying());
		assertFalse(video.getPlayPauseButton().isSelected());

		// Each click flips the layout button's selected state.
		View layout = video.getButtonChangeVideoLayout();
		layout.performClick();
		assertTrue(layout.isSelected());
		layout.performClick();
		assertFalse(layout.isSelected());
	}

	@Test
	public void settingsMenuEnablesOnlyTheSubtitlesTheFilmHas() throws Exception {
		// Each call replaces player and video: the series film enables items 0 and 2, the latest
		// film enables none, not even the on/off entry.
		playFromHome(VideoPlayerActivityTest.SERIES, 0);
		assertEquals("[true, false, true]", Arrays.toString(enabledItems()));

		playFromHome(VideoPlayerActivityTest.LATEST, 0);
		assertEquals("[false, false, false]", Arrays.toString(enabledItems()));
	}
}
