/*
 * Robolectric tests that reach the film page the way a user does: each one launches the main
 * screen, taps a row on a home tab or in search results, and builds the started intent into a
 * VideoPlayerActivity. The chain is openFromHome to open, then pager, shownList or play act on the
 * loaded page. The tests check the title, tabs, episodes, related films and share link. They also
 * check which player the play button starts, which depends on the static
 * MainApplication.PLAYER_KIND and on the packages that the nested application subclasses register
 * with the package manager.
 */
package com.dorvavan.phimhdtv;

import static com.dorvavan.phimhdtv.AppTestSupport.launchMain;
import static com.dorvavan.phimhdtv.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Parcelable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorvavan.phimhdtv.fragments.FilmsFragment;
import com.dorvavan.phimhdtv.fragments.HomeFragment;
import com.dorvavan.phimhdtv.fragments.SearchResultsFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.SearchQueryListener;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {

	/**
	 * Page positions in the home ViewPager that are passed to openFromHome as the tab.
	 */
	static final int LATEST = 0, SINGLE = 2, SERIES = 3;

	/**
	 * PLAYER_KIND is static, so the "SYSTEM" that one test sets would otherwise carry into later
	 * tests in the same JVM. Putting back "KENHHD" keeps play opening FullScreenPlayerActivity,
	 * which the other tests assert.
	 */
	@After
	public void resetPlayerKind() {
		MainApplication.PLAYER_KIND = "KENHHD";
	}

	/** Taps a row of a home tab on the main screen and opens the film page it starts, once loaded */
	static VideoPlayerActivity openFromHome(int tab, int row) throws Exception {
		// launchMain only starts the activity, so the home fragment is looked up by its
		// canonical-name tag after waiting for it.
		MainActivity main = launchMain();
		waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getCanonicalName()) != null);
		HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getCanonicalName());
		((ViewPager) home.getView().findViewById(R.id.fragment_home_pager)).setCurrentItem(tab);
		// A one-element array lets the lambda hand the found list back, since lambdas capture only
		// effectively final locals.
		RecyclerView[] list = new RecyclerView[1];
		waitFor(() -> {
			// FragmentPagerAdapter tags each page fragment "android:switcher:<pager
			// id>:<position>", so this finds the fragment for the chosen tab.
			FilmsFragment films = (FilmsFragment) home.getChildFragmentManager()
					.findFragmentByTag("android:switcher:" + R.id.fragment_home_pager + ":" + tab);
			// Loaded data must hold a film at index row before its view can exist; until then
			// waitFor keeps polling.
			if (films == null || FilmsFragment.getFilms(films).size() <= row)
				return false;
			list[0] = (RecyclerView) films.getView().findViewById(R.id.fragment_films_recyclerview);
			// rows take clicks once laid out with their positions
			return list[0].getChildCount() > row && list[0].getChildAdapterPosition(list[0].getChildAt(row)) == row;
		});
		// The wait proved child index row shows adapter position row, so this taps that film and
		// not another row scrolled into its place.
		list[0].getChildAt(row).performClick();
		// Robolectric records started activities instead of running them, so the tapped row's
		// intent is taken from the shadow and built here.
		return open(shadowOf(main).getNextStartedActivity());
	}

	/** Opens the film page that an intent of the app's starts, once loaded */
	static VideoPlayerActivity open(Intent intent) throws Exception {
		// setup() runs the activity through create, start, resume and visible.
		VideoPlayerActivity page = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
		// Waits until the pager has its adapter and the play button is in the view tree, so
		// callers never get null from findViewById on those views.
		waitFor(() -> pager(page).getAdapter() != null && page.findViewById(R.id.play_layout) != null);
		return page;
	}

	static ViewPager pager(VideoPlayerActivity page) {
		return (ViewPager) page.findViewById(R.id.pager);
	}

	/** Presses play on the About tab and returns the intent it starts */
	static Intent play(VideoPlayerActivity page) {
		page.findViewById(R.id.play_layout).performClick();
		// Takes the next recorded intent off the queue, or null when the click started nothing,
		// which the no-episodes test relies on.
		return shadowOf(page).getNextStartedActivity();
	}

	private static RecyclerView shownList(VideoPlayerActivity page, int tab, int id) throws Exception {
		// Switching the page lets the pager create that tab, so its list can appear in the
		// activity's view tree.
		pager(page).setCurrentItem(tab);
		RecyclerView[] list = new RecyclerView[1];
		// a laid-out row of a film or episode (not the footer) takes clicks
		waitFor(() -> (list[0] = (RecyclerView) page.findViewById(id)) != null && list[0].getChildCount() > 0
				&& list[0].getChildAdapterPosition(list[0].getChildAt(0)) == 0 && list[0].getChildAt(0).findViewById(R.id.item_film_name) != null);
		return list[0];
	}

	private static String text(View root, int id) {
		// Throws if no view has that id or it is not a TextView, so a missing view fails the test.
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	@Test
	public void filmPageShowsDetailsEpisodesAndRelatedFilmsAndSharesItsLink() throws Exception {
		// SERIES tab, second row (row 1).
		VideoPlayerActivity page = openFromHome(SERIES, 1);
		View root = page.getWindow().getDecorView();
		// Three tabs: About, Episodes and Related, reached at positions 0, 1 and 2 below.
		assertEquals(3, pager(page).getAdapter().getCount());
		assertEquals("Thông tin", pager(page).getAdapter().getPageTitle(0));
		assertEquals("Mùa Mưa Ở Phố Núi", text(root, R.id.film_title_text));
		assertEquals("Rainy Season in the Hill Town", text(root, R.id.film_english_title_text));
		assertTrue(text(root, R.id.film_info_text).contains("Diễn viên: Lê Hoàng Nam, Phan Gia Bảo, Vũ Thanh Tâm"));

		RecyclerView episodes = shownList(page, 1, R.id.recyclerview);
		assertEquals(3, episodes.getAdapter().getItemCount());
		assertEquals("Tập 1", text(episodes.getChildAt(0), R.id.item_film_name));

		// Tab 2 holds the related films. Tapping one starts a new film page, built separately and
		// checked only for its title.
		RecyclerView related = shownList(page, 2, R.id.fragment_related_films_recyclerview);
		related.getChildAt(0).performClick();
		VideoPlayerActivity relatedPage = Robolectric.buildActivity(VideoPlayerActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
		// Only the title is awaited here, not the pager as in open.
		waitFor(() -> relatedPage.findViewById(R.id.film_title_text) != null);
		assertEquals("Bóng Trăng Cuối Phố", text(relatedPage.getWindow().getDecorView(), R.id.film_title_text));

		// clickMenuItem runs the options-menu handler for the share item without showing a menu.
		shadowOf(page).clickMenuItem(R.id.action_share);
		Intent chooser = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the real ACTION_SEND intent under EXTRA_INTENT.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		// The shared text ends with the film's alias path.
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/phim/mua-mua-o-pho-nui"));
	}

	@Test
	public void playOpensTheInAppPlayerByDefaultAndTheSystemPlayerWhenChosen() throws Exception {
		VideoPlayerActivity page = openFromHome(SINGLE, 0);
		// The intent carries the titles, both subtitle URLs and the video URL as string extras for
		// FullScreenPlayerActivity.
		Intent inApp = play(page);
		assertEquals(FullScreenPlayerActivity.class.getName(), inApp.getComponent().getClassName());
		assertEquals("Bóng Trăng Cuối Phố", inApp.getStringExtra("name_vie"));
		assertEquals("Moonshadow at Street's End", inApp.getStringExtra("name_en"));
		assertEquals("http://api.films.example/sub/loi-viet-1.srt", inApp.getStringExtra("sub_vie"));
		assertEquals("http://api.films.example/sub/english-1.srt", inApp.getStringExtra("sub_en"));
		assertEquals("http://api.films.example/video/bong-trang-cuoi-pho-1.mp4", inApp.getStringExtra("video_url"));

		// The same page is reused, so the player kind is read at each press and not when the page
		// opens.
		MainApplication.PLAYER_KIND = "SYSTEM";
		Intent system = play(page);
		assertEquals(Intent.ACTION_VIEW, system.getAction());
		// No component and ACTION_VIEW with the video URI leaves the choice of player to the
		// system.
		assertNull(system.getComponent());
		assertEquals(Uri.parse("http://api.films.example/video/bong-trang-cuoi-pho-1.mp4"), system.getData());
	}

	/** The application with MX Player installed before its own check runs */
	public static class WithMxPlayer extends MainApplication {
		/** The activity that takes the videos */
		ComponentName viewer() {
			// Default activity given the video filter. The subclass overrides it to give the
			// filter to another package instead.
			return new ComponentName(mxPackage, mxPackage + ".ActivityScreen");
		}

		/**
		 * Registration has to precede super.onCreate, where MainApplication runs its check.
		 */
		@Override
		public void onCreate() {
			shadowOf(getPackageManager()).addActivityIfNotPresent(new ComponentName(mxPackage, mxPackage + ".ActivityScreen"));
			shadowOf(getPackageManager()).addActivityIfNotPresent(viewer());
			IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
			// Implicit intents resolve only to filters with CATEGORY_DEFAULT, so the filter needs
			// it to match the play intent.
			filter.addCategory(Intent.CATEGORY_DEFAULT);
			filter.addDataScheme("http");
			try {
				filter.addDataType("video/*");
			} catch (IntentFilter.MalformedMimeTypeException e) {
				throw new AssertionError(e);
			}
			// Only viewer() gets the filter. In the subclass, MX is installed but cannot open an
			// http video.
			shadowOf(getPackageManager()).addIntentFilterForActivity(viewer(), filter);
			super.onCreate();
		}
	}

	@Test
	@Config(application = WithMxPlayer.class)
	public void withMxPlayerInstalledPlayOpensItWithTheVietnameseSubtitle() throws Exception {
		VideoPlayerActivity page = openFromHome(SINGLE, 0);
		Intent mx = play(page);
		assertEquals(new ComponentName("com.mxtech.videoplayer.ad", "com.mxtech.videoplayer.ad.ActivityScreen"), mx.getComponent());
		assertEquals(Uri.parse("http://api.films.example/video/bong-trang-cuoi-pho-1.mp4"), mx.getData());
		assertEquals("video/*", mx.getType());
		// "subs" is an array of subtitle URIs. Only the Vietnamese one is passed, so the length is
		// 1.
		Parcelable[] subs = mx.getParcelableArrayExtra("subs");
		assertEquals(1, subs.length);
		assertEquals(Uri.parse("http://api.films.example/sub/loi-viet-1.srt"), subs[0]);
	}

	/** The application with MX Player installed, whose player does not take this video */
	public static class WithMxPlayerForOtherVideos extends WithMxPlayer {
		@Override
		ComponentName viewer() {
			// Moves the http video filter to this package while the MX activity stays registered
			// without one.
			return new ComponentName("com.example.videos", "com.example.videos.PlayerActivity");
		}
	}

	@Test
	@Config(application = WithMxPlayerForOtherVideos.class)
	public void withMxPlayerThatTakesNotTheVideoPlayLeavesTheChoiceToAnyViewer() throws Exception {
		VideoPlayerActivity page = openFromHome(SINGLE, 0);
		Intent intent = play(page);
		// The play intent names no component.
		assertNull(intent.getComponent());
		// The play intent resolves to the other package, the only one whose filter matches.
		assertEquals("com.example.videos", page.getPackageManager().resolveActivity(intent, 0).activityInfo.packageName);
	}

	@Test
	public void aFilmWithNoEpisodesYetOpensAndItsPlayButtonStartsNothing() throws Exception {
		MainActivity main = launchMain();
		// Submitting the query directly shows SearchResultsFragment on the main activity.
		new SearchQueryListener(main).onQueryTextSubmit("cong chua");
		String tag = SearchResultsFragment.class.getCanonicalName();
		waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(tag) != null);
		RecyclerView list = (RecyclerView) main.getSupportFragmentManager().findFragmentByTag(tag).getView().findViewById(R.id.fragment_results_recyclerView);
		// Waits for at least two laid-out rows before tapping the first.
		waitFor(() -> list.getChildCount() > 1);
		list.getChildAt(0).performClick();
		VideoPlayerActivity page = open(shadowOf(main).getNextStartedActivity());
		assertEquals("Nàng Công Chúa Tóc Mây", text(page.getWindow().getDecorView(), R.id.film_title_text));
		// For a film with no episodes, play starts no activity, so the queue is empty.
		assertNull(play(page));
	}

	@Test
	public void anEpisodeChosenOnTheEpisodesTabPlaysNamedWithItsNumber() throws Exception {
		VideoPlayerActivity page = openFromHome(SERIES, 0);
		RecyclerView episodes = shownList(page, 1, R.id.recyclerview);
		// Index 2 is the third episode. Its label is appended to the film title in name_vie, and
		// its own video URL is used.
		episodes.getChildAt(2).performClick();
		Intent intent = shadowOf(page).getNextStartedActivity();
		assertEquals(FullScreenPlayerActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("Lửa Trên Sông Hàn Tập 3", intent.getStringExtra("name_vie"));
		assertEquals("http://api.films.example/video/lua-tren-song-han-3.mp4", intent.getStringExtra("video_url"));
	}
}
