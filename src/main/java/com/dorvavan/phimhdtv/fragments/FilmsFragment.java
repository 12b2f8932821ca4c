/*
 * Shows a three-column grid of films loaded by one GET request to the URL taken from its
 * arguments. onCreateView builds the views once, finds the HomeFragment by its tag, queues the
 * request, and attaches click and scroll listener objects that each hold this fragment. Those
 * objects reach the fragment's list, adapter, title, progress bar and HomeFragment only through
 * the static accessors.
 */
package com.dorvavan.phimhdtv.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.Request;
import com.dorvavan.phimhdtv.MainActivity;
import com.dorvavan.phimhdtv.R;
import com.dorvavan.phimhdtv.adapters.RecyclerViewFilmsAdapter;
import com.dorvavan.phimhdtv.objects.FilmObject;
import com.dorvavan.phimhdtv.request.VolleySingleton;

import java.util.ArrayList;
import java.util.List;

import org.lucasr.twowayview.ItemClickSupport;

import unnamed.FilmsErrorListener;
import unnamed.FilmsItemClickListener;
import unnamed.FilmsLoadListener;
import unnamed.FilmsRequest;
import unnamed.FilmsScrollListener;

public class FilmsFragment extends BaseFragment<MainActivity> {
    private View rootView;
    private RecyclerView recyclerView;
    private GridLayoutManager layoutManager;
    private List<FilmObject> films;
    private RecyclerViewFilmsAdapter adapter;
    private String requestUrl;
    private HomeFragment homeFragment;
    private TextView titleView;
    private ProgressBar progressBar;

    /**
     * Static, so it is shared by every FilmsFragment. FilmTypeFragment keeps its own separate flag
     * of the same name.
     */
    public static boolean isScrollingDown = false;

    // Accessors for the request and listener classes
    public static ProgressBar getProgressBar(FilmsFragment fragment) {
        return fragment.progressBar;
    }

    public static List<FilmObject> getFilms(FilmsFragment fragment) {
        return fragment.films;
    }

    public static RecyclerViewFilmsAdapter getAdapter(FilmsFragment fragment) {
        return fragment.adapter;
    }

    public static TextView getTitleView(FilmsFragment fragment) {
        return fragment.titleView;
    }

    public static HomeFragment getHomeFragment(FilmsFragment fragment) {
        return fragment.homeFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Setup runs once per instance. Later calls return the cached view without sending the
        // request again.
        if (rootView==null)
        {
            rootView = inflater.inflate(R.layout.fragment_films,container,false);
            // The arguments bundle must carry REQUEST_URL. The URL is used as-is, with no paging
            // parameters added.
            requestUrl = getArguments().getString("REQUEST_URL");
            Log.v("FILMS FRAGMENT","RQ URL: "+requestUrl);
            bindViews();
            // Looks up the fragment registered under HomeFragment's canonical class name in the
            // activity's fragment manager. If none was added with that tag, homeFragment stays
            // null and getHomeFragment returns null.
            homeFragment = (HomeFragment)getMainActivity().getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getCanonicalName());

            films = new ArrayList<>();

            layoutManager = new GridLayoutManager(getMainActivity(),3, RecyclerView.VERTICAL,false);
            adapter = new RecyclerViewFilmsAdapter(films);
            // setHasFixedSize(true) tells RecyclerView that adapter changes do not alter its own
            // size, so it can skip re-measuring itself.
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);

            requestFilms();
            setupItemClick();
            setupScrollListener();
        }

        return rootView;
    }

    private void bindViews() {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.fragment_films_recyclerview);
        titleView = (TextView) rootView.findViewById(R.id.fragment_films_title);
        progressBar = (ProgressBar)rootView.findViewById(R.id.fragment_films_progressBar);
    }

    private void requestFilms() {
        FilmsRequest request = new FilmsRequest(this, Request.Method.GET,requestUrl,new FilmsLoadListener(this),new FilmsErrorListener(this));

        // The request is queued on the shared Volley queue and answered asynchronously. This is
        // the only load this class starts.
        VolleySingleton.getInstance(getMainActivity()).addToRequestQueue(request);
    }

    private void setupItemClick() {
        ItemClickSupport.addTo(recyclerView).setOnItemClickListener(new FilmsItemClickListener(this));
    }

    private void setupScrollListener() {
       recyclerView.setOnScrollListener(new FilmsScrollListener(this));
    }
}
