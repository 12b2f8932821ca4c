/*
 * Handles a page of films for AllFimsFragment. It ends the refresh state, appends the parsed films
 * and shows an empty message if there are still none. It then refreshes the adapter and advances
 * the page counter.
 */
package unnamed;

import android.view.View;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.dorvavan.phimhdtv.fragments.AllFimsFragment;
import com.dorvavan.phimhdtv.objects.FilmObject;

public class FilmsResponseListener implements Response.Listener<String> {

    final AllFimsFragment fragment;

    public FilmsResponseListener(AllFimsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        loadFilms(response);
    }

    public void loadFilms(String response) {

        // The list is made visible and the refresh animation ended before parsing.
        AllFimsFragment.getRefreshLayout(fragment).setVisibility(View.VISIBLE);
        AllFimsFragment.getRefreshLayout(fragment).onRefreshComplete();
        AllFimsFragment.getProgressBar(fragment).setVisibility(View.GONE);
        FilmObject[] filmsArray = new Gson().fromJson(response, FilmObject[].class);
        // Films are appended, not replaced, so each page adds to those already loaded.
        for(FilmObject film : filmsArray)
        {
            AllFimsFragment.getFilms(fragment).add(film);
        }
        // The check covers the whole accumulated list, so the message appears only while no page
        // has brought any film.
        if (AllFimsFragment.getFilms(fragment).size() == 0) {
            AllFimsFragment.getEmptyView(fragment).setVisibility(View.VISIBLE);
            AllFimsFragment.getEmptyView(fragment).setText("Hiện chưa có dữ liệu ");
        }
        AllFimsFragment.getAdapter(fragment).notifyDataSetChanged();
        // The page advances after every successful response, even one with zero films.
        AllFimsFragment.nextPage(fragment);

    }
}
