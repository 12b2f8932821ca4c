/*
 * Robolectric tests of the main screen, each launched through the launcher flow in @Before.
 * Helpers wait for a fragment added under its class's canonical name, pick drawer rows by
 * position, read the film handed to VideoPlayerActivity, and press buttons of the latest dialog.
 * The cases cover the home slideshow and tabs, paging of the popular list, the all-films filters,
 * search, the stored player choice, and the back and log-out dialogs. Row positions used are 5 for
 * popular, 6 for all films, 9 for player choice and 10 for log out.
 */
package com.dorvavan.phimhdtv;

import static com.dorvavan.phimhdtv.AppTestSupport.launchMain;
import static com.dorvavan.phimhdtv.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.dorvavan.phimhdtv.fragments.AllFimsFragment;
import com.dorvavan.phimhdtv.fragments.FilmTypeFragment;
import com.dorvavan.phimhdtv.fragments.FilmsFragment;
import com.dorvavan.phimhdtv.fragments.HomeFragment;
import com.dorvavan.phimhdtv.fragments.SearchResultsFragment;
import com.dorvavan.phimhdtv.objects.FilmObject;

import io.paperdb.Paper;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.CategoriesResponseListener;
import unnamed.CountriesResponseListener;
import unnamed.SearchQueryListener;
import unnamed.SearchResultsItemClickListener;
import unnamed.YearsResponseListener;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity main;

	@Before
	public void launch() throws Exception {
		main = launchMain();
	}

	/**
	 * The unchecked cast holds only while the tag is the canonical name of that same class.
	 */
	@SuppressWarnings("unchecked")
	private <T extends Fragment> T shown(Class<T> type) throws InterruptedException {
		waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(type.getCanonicalName()) != null);
		return (T) main.getSupportFragmentManager().findFragmentByTag(type.getCanonicalName());
	}

	/**
	 * Clicks the drawer row at this position with no view, then idles the looper so the resulting
	 * fragment change has run.
	 */
	private void pick(int row) {
		ListView drawer = (ListView) main.findViewById(R.id.drawer_list);
		drawer.performItemClick(null, row, row);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Consumes the next started intent and fails unless it targets VideoPlayerActivity.
	 */
	private FilmObject openedFilm() {
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(VideoPlayerActivity.class.getName(), intent.getComponent().getClassName());
		return (FilmObject) intent.getSerializableExtra("FILM_OBJECT");
	}

	/**
	 * Idles after the click so the button handler's effects are visible to the assertions.
	 */
	private void press(int button) {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void homeSlideshowAdvancesAndATapOpensTheFilm() throws Exception {
		HomeFragment home = shown(HomeFragment.class);
		ViewPager slides = HomeFragment.getSlidePager(home);
		// At least two slides are needed for an advance to show.
		waitFor(() -> slides.getAdapter() != null && slides.getAdapter().getCount() > 1);
		// Six seconds of looper time must leave the pager on the second slide, index 1.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
		assertEquals(1, slides.getCurrentItem());

		FilmObject second = HomeFragment.getSlideFilms(home).get(1);
		// Pager children are not kept in slide order, so the page is matched by its caption, the
		// film name in upper case under the US locale.
		for (int i = 0; i < slides.getChildCount(); i++) {
			View page = slides.getChildAt(i);
			if (((TextView) page.findViewById(R.id.caption)).getText().toString().equals(second.film_name.toUpperCase(java.util.Locale.US))) {
				page.performClick();
			}
		}
		assertEquals(second.alias, openedFilm().alias);
	}

	@Test
	public void homeTabsLoadLatestCinemaSingleAndSeries() throws Exception {
		HomeFragment home = shown(HomeFragment.class);
		// The home pager has four tabs; index 3 is expected to hold only films with film_type "2".
		ViewPager tabs = (ViewPager) home.getView().findViewById(R.id.fragment_home_pager);
		assertEquals(4, tabs.getAdapter().getCount());
		tabs.setCurrentItem(3);
		waitFor(() -> home.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FilmsFragment
				&& !FilmsFragment.getFilms((FilmsFragment) f).isEmpty()
				&& FilmsFragment.getFilms((FilmsFragment) f).stream().allMatch(film -> "2".equals(film.film_type))));
	}

	/** Opens the popular list from the drawer once its first page has arrived */
	private FilmTypeFragment popularFirstPage() throws InterruptedException {
		// The first page holds 21 films, so the wait ends when it has arrived.
		pick(5);
		FilmTypeFragment popular = shown(FilmTypeFragment.class);
		waitFor(() -> FilmTypeFragment.getFilms(popular).size() == 21);
		return popular;
	}

	@Test
	public void popularListLoadsItsNextPageOnlyWhenTheFirstHasArrived() throws Exception {
		FilmTypeFragment popular = popularFirstPage();
		List<FilmObject> films = FilmTypeFragment.getFilms(popular);
		assertEquals(1, FilmTypeFragment.getPageOffset(popular));
		// Popular films come in descending view count: the first, index 0, must have at least the
		// views of the 21st, index 20.
		assertTrue(Integer.parseInt(films.get(0).views) >= Integer.parseInt(films.get(20).views));

		// Reaching the end asks for the next page: 2 pages of 21 make 42, the offset becomes 2,
		// and 42 distinct aliases show no repeats.
		flingToEnd(FilmTypeFragment.getPullToRefreshList(popular).getRefreshableView());
		waitFor(() -> films.size() == 42);
		assertEquals(2, FilmTypeFragment.getPageOffset(popular));
		assertEquals(42, films.stream().map(film -> film.alias).distinct().count());
	}

	@Test
	public void popularListLoadsAgainAfterAFailedPage() throws Exception {
		FilmTypeFragment popular = popularFirstPage();
		List<FilmObject> films = FilmTypeFragment.getFilms(popular);
		String token = MainApplication.APP_TOKEN_KEY;
		// Replaced so the server refuses the request; the real token is put back before the retry.
		MainApplication.APP_TOKEN_KEY = "het-han"; // the server refuses the next page
		FilmTypeFragment.getPullToRefreshList(popular).setRefreshing();
		waitFor(() -> "Có vấn đề với kết nối mạng".equals(ShadowToast.getTextOfLatestToast()));
		MainApplication.APP_TOKEN_KEY = token;
		FilmTypeFragment.getPullToRefreshList(popular).setRefreshing();
		waitFor(() -> films.size() == 42);
		// After the retried page arrives the progress bar must be hidden.
		assertEquals(View.GONE, FilmTypeFragment.getProgressBar(popular).getVisibility());
	}

	/**
	 * Flings the list down as a user does and idles the looper, a frame at a time, until it is at rest;
	 * checks that it came to rest at its end, before a next page that the rest asks for can arrive
	 */
	private static void flingToEnd(RecyclerView list) {
		// An array lets the anonymous listener write the flag; it holds the last state change,
		// true only if that change was to idle with no room left downward.
		boolean[] restedAtEnd = new boolean[1];
		list.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView view, int state) {
				restedAtEnd[0] = state == RecyclerView.SCROLL_STATE_IDLE && !view.canScrollVertically(1);
			}
		});
		// Flings at the highest velocity, then steps the looper 16 ms at a time until scrolling
		// stops; the loop runs at least one frame.
		list.fling(0, list.getMaxFlingVelocity());
		do {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
		} while (list.getScrollState() != RecyclerView.SCROLL_STATE_IDLE);
		assertTrue(restedAtEnd[0]);
	}

	@Test
	public void allFilmsFiltersReloadFromPageZeroAndAnEmptyResultSaysSo() throws Exception {
		pick(6);
		AllFimsFragment all = shown(AllFimsFragment.class);
		View root = all.getView();
		Spinner type = (Spinner) root.findViewById(R.id.type_spinner);
		Spinner country = (Spinner) root.findViewById(R.id.country_spinner);
		Spinner year = (Spinner) root.findViewById(R.id.year_spinner);
		List<?> films = AllFimsFragment.getFilms(all);
		// The first page holds 21 films and the page counter reads 1.
		waitFor(() -> films.size() == 21 && AllFimsFragment.getPage(all) == 1);

		// Type row 2 gives 17 films; row 1 then gives 21 plus 14 from its second page, 35 distinct
		// aliases.
		reloadWith(all, type, 2);
		assertEquals(17, films.size());
		reloadWith(all, type, 1);
		flingToEnd(AllFimsFragment.getRefreshLayout(all).getRefreshableView());
		waitFor(() -> AllFimsFragment.getPage(all) == 2);
		assertEquals(35, films.stream().map(film -> ((FilmObject) film).alias).distinct().count());
		reloadWith(all, type, 0); // the header row means no filter
		assertEquals(21, films.size());

		// Filters stack: type 2, country 3 and year 4 together match nothing, so the empty view
		// shows its no-data text.
		reloadWith(all, type, 2);
		reloadWith(all, country, 3);
		reloadWith(all, year, 4);
		TextView empty = (TextView) root.findViewById(R.id.empty_view);
		assertEquals(View.VISIBLE, empty.getVisibility());
		assertEquals("Hiện chưa có dữ liệu ", empty.getText().toString());
	}

	@Test
	public void filterListsKeepTheirItemsOnAnEmptyAnswer() throws Exception {
		pick(6);
		AllFimsFragment all = shown(AllFimsFragment.class);
		waitFor(() -> AllFimsFragment.getPage(all) == 1);
		// Sizes are taken after the first page, when all three filter lists have loaded.
		List<Integer> sizes = Arrays.asList(AllFimsFragment.getCategories(all).size(), AllFimsFragment.getCountries(all).size(), AllFimsFragment.getYears(all).size());
		// An empty-string reply to each list listener must leave its list size unchanged.
		new CategoriesResponseListener(all).onResponse("");
		new CountriesResponseListener(all).onResponse("");
		new YearsResponseListener(all).onResponse("");
		assertEquals(sizes, Arrays.asList(AllFimsFragment.getCategories(all).size(), AllFimsFragment.getCountries(all).size(), AllFimsFragment.getYears(all).size()));
	}

	/**
	 * Calls the fragment's selection handler directly with the position as id; the page resets to
	 * 0 at once and reads 1 when the first filtered page arrives.
	 */
	private static void reloadWith(AllFimsFragment all, Spinner spinner, int position) throws InterruptedException {
		all.onItemSelected(spinner, null, position, position);
		assertEquals(0, AllFimsFragment.getPage(all));
		waitFor(() -> AllFimsFragment.getPage(all) == 1);
	}

	@Test
	public void searchResultsOpenTheChosenFilmAndTheFooterOpensNothing() throws Exception {
		// The query goes straight to the listener; results are sorted by name, so the arrival
		// order does not matter.
		new SearchQueryListener(main).onQueryTextSubmit("phố");
		List<FilmObject> found = SearchResultsFragment.getFilms(shown(SearchResultsFragment.class));
		waitFor(() -> !found.isEmpty());
		assertEquals(Arrays.asList("Bóng Trăng Cuối Phố", "Mùa Mưa Ở Phố Núi", "Ngôi Sao Nhỏ Phố Cổ"),
				found.stream().map(film -> film.film_name).sorted().collect(Collectors.toList()));

		// A query with surrounding spaces and no accents; the test expects the film with alias
		// "lua-tren-song-han" in the first row.
		new SearchQueryListener(main).onQueryTextSubmit(" song han ");
		SearchResultsFragment results = shown(SearchResultsFragment.class);
		RecyclerView list = (RecyclerView) results.getView().findViewById(R.id.fragment_results_recyclerView);
		// More than one item is needed, as the last one is the footer, and at least one child must
		// be laid out to click.
		waitFor(() -> list.getAdapter().getItemCount() > 1 && list.getChildCount() > 0);

		int footer = list.getAdapter().getItemCount() - 1;
		// The footer's position starts no activity.
		new SearchResultsItemClickListener(results).onItemClick(list, null, footer, footer);
		assertNull(shadowOf(main).getNextStartedActivity());
		list.getChildAt(0).performClick();
		assertEquals("lua-tren-song-han", openedFilm().alias);
	}

	@Test
	public void playerChoiceIsKeptAndAppliedAtTheNextStart() throws Exception {
		// The dialog's negative button picks the "SYSTEM" player, stored under "PLAYER".
		pick(9);
		press(DialogInterface.BUTTON_NEGATIVE);
		assertEquals("SYSTEM", Paper.book().read("PLAYER"));

		MainApplication.PLAYER_KIND = "KENHHD";
		// The launcher reads the stored choice into PLAYER_KIND at start.
		Robolectric.buildActivity(SplashActivity.class).setup();
		assertEquals("SYSTEM", MainApplication.PLAYER_KIND);
		// Put back to "KENHHD" so the static field does not stay "SYSTEM" for later tests in the
		// JVM.
		MainApplication.PLAYER_KIND = "KENHHD";
	}

	@Test
	public void logOutDeletesTheStoredUserAndBackAsksBeforeExit() throws Exception {
		// Back asks first: the negative button keeps the screen, the positive one finishes it.
		main.onBackPressed();
		press(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(main.isFinishing());
		main.onBackPressed();
		press(DialogInterface.BUTTON_POSITIVE);
		assertTrue(main.isFinishing());

		// The log-out row's positive button removes the stored user.
		pick(10);
		press(DialogInterface.BUTTON_POSITIVE);
		assertNull(Paper.book().read("USER"));
	}
}
