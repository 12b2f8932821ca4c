/*
 * Handles a successful home slide load: parses the JSON array of films, appends them to the
 * fragment's slide list, and wires a new pager adapter, tab strip and item click handler around
 * that list.
 */
package unnamed;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.dorvavan.phimhdtv.adapters.ViewPagerSlideHomeAdapter;
import com.dorvavan.phimhdtv.fragments.HomeFragment;
import com.dorvavan.phimhdtv.objects.FilmObject;

public class HomeLoadListener implements Response.Listener<String> {
    final HomeFragment fragment;

    public HomeLoadListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        handleResponse(response);
    }

    public void handleResponse(String response) {
        Gson gson = new Gson();
        FilmObject[] films = gson.fromJson(response, FilmObject[].class);
        for (FilmObject film : films) {
            HomeFragment.getSlideFilms(fragment).add(film);
        }
        // A new adapter is built on every response over the same accumulated list, so repeated
        // loads show earlier slides plus the new ones.
        final ViewPagerSlideHomeAdapter slideAdapter = new ViewPagerSlideHomeAdapter(HomeFragment.getSlideFilms(fragment));
        HomeFragment.getSlidePager(fragment).setAdapter(slideAdapter);
        // The tab strip is bound only after the pager has its adapter, so it can read the page
        // count.
        HomeFragment.getSlideTabStrip(fragment).setViewPager(HomeFragment.getSlidePager(fragment));
        // The click listener receives this load listener and reaches the fragment through its
        // field.
        slideAdapter.setOnPageItemClickListener(new HomePageItemClickListener(this));
    }
}
