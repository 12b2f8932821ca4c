/*
 * Shows, inside the video player activity, a three-column grid of films fetched by one GET request
 * to the URL in its arguments. Setup happens once in onCreateView: the adapter wraps the films
 * list, the request is queued, and scroll and item-click listener objects holding this fragment
 * are attached. Those objects and the request read the list, adapter, progress bar and title
 * through the static accessors.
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
import com.dorvavan.phimhdtv.R;
import com.dorvavan.phimhdtv.VideoPlayerActivity;
import com.dorvavan.phimhdtv.adapters.RecyclerViewFilmsAdapter;
import com.dorvavan.phimhdtv.objects.FilmObject;
import com.dorvavan.phimhdtv.request.VolleySingleton;

import java.util.ArrayList;
import java.util.List;

import org.lucasr.twowayview.ItemClickSupport;

import unnamed.RelatedFilmsErrorListener;
import unnamed.RelatedFilmsItemClickListener;
import unnamed.RelatedFilmsLoadListener;
import unnamed.RelatedFilmsRequest;
import unnamed.RelatedFilmsScrollListener;

public class RelatedFilmsFragment extends BaseFragment<VideoPlayerActivity> {
    private View rootView;
    private RecyclerView recyclerView;
    private GridLayoutManager layoutManager;
    private List<FilmObject> films;
    private RecyclerViewFilmsAdapter adapter;
    private String requestUrl;
    private ProgressBar progressBar;
    private TextView titleView;

    // Accessors for the request and listener classes
    public static List<FilmObject> getFilms(RelatedFilmsFragment fragment) {
        return fragment.films;
    }

    public static ProgressBar getProgressBar(RelatedFilmsFragment fragment) {
        return fragment.progressBar;
    }

    public static RecyclerViewFilmsAdapter getAdapter(RelatedFilmsFragment fragment) {
        return fragment.adapter;
    }

    public static TextView getTitleView(RelatedFilmsFragment fragment) {
        return fragment.titleView;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs once per instance. A recreated view reuses rootView, and no second request is sent.
        if (rootView==null)
        {
            rootView = inflater.inflate(R.layout.fragment_related_films,container,false);
            // Requires an arguments bundle. Its REQUEST_URL_RELATED value is sent unchanged.
            requestUrl = getArguments().getString("REQUEST_URL_RELATED");
            Log.v("RELATED FILM FRAGMENT","URL REQUEST: "+requestUrl);
            bindViews();

            films = new ArrayList<>();
            adapter = new RecyclerViewFilmsAdapter(films);
            // Three spans, vertical, not reversed: items fill rows of three from the top.
            layoutManager = new GridLayoutManager(getMainActivity(),3, RecyclerView.VERTICAL,false);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);

            // The request is only queued here. Volley answers it asynchronously, after the
            // listeners below are attached.
            requestFilms();

            setupScrollListener();

            // ItemClickSupport.addTo supplies item-click detection, which RecyclerView does not
            // offer by itself.
            ItemClickSupport.addTo(recyclerView).setOnItemClickListener(new RelatedFilmsItemClickListener(this));
        }
        return rootView;
    }

    private void bindViews() {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.fragment_related_films_recyclerview);
        progressBar = (ProgressBar)rootView.findViewById(R.id.fragment_related_films__progressBar);
        titleView = (TextView)rootView.findViewById(R.id.fragment_related_films_title);
    }

    private void requestFilms() {
        RelatedFilmsRequest request = new RelatedFilmsRequest(this,Request.Method.GET,requestUrl,
                new RelatedFilmsLoadListener(this),new RelatedFilmsErrorListener(this));
        // Uses the fragment's context for the shared queue, while the other fragments pass
        // getMainActivity().
        VolleySingleton.getInstance(getContext()).addToRequestQueue(request);
    }

    private void setupScrollListener() {
        recyclerView.setOnScrollListener(new RelatedFilmsScrollListener(this));
    }
}
