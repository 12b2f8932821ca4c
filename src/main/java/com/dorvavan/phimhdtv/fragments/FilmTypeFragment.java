/*
 * Shows a three-column grid of films for one category and loads it page by page. onCreateView
 * builds the views once, queues the first page with loadPage(0), and attaches refresh, scroll and
 * item-click listener objects that each hold this fragment. Those objects and the request reach
 * the fragment's private fields only through the static accessors below. loadPageFor lets them
 * queue another page. pageOffset is the paging state they share with the fragment.
 */
package com.dorvavan.phimhdtv.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.dorvavan.phimhdtv.MainActivity;
import com.dorvavan.phimhdtv.R;
import com.dorvavan.phimhdtv.adapters.RecyclerViewFilmsAdapter;
import com.dorvavan.phimhdtv.objects.FilmObject;
import com.dorvavan.phimhdtv.request.VolleySingleton;

import java.util.ArrayList;
import java.util.List;

import org.lucasr.twowayview.ItemClickSupport;

import unnamed.FilmTypeErrorListener;
import unnamed.FilmTypeItemClickListener;
import unnamed.FilmTypeLoadListener;
import unnamed.FilmTypeRefreshListener;
import unnamed.FilmTypeRequest;
import unnamed.FilmTypeScrollListener;

/**
 * Fragment hiển thị danh sách phim theo loại.
 **/
public class FilmTypeFragment extends BaseFragment<MainActivity> {
    private View rootView;
    private PullToRefreshRecyclerView pullToRefreshList;
    private GridLayoutManager layoutManager;
    private List<FilmObject> films;
    private RecyclerViewFilmsAdapter adapter;
    private String requestUrl;
    private RelativeLayout containerLayout;
    private TextView titleView;
    private String typeTitle;
    private ProgressBar progressBar;

    /**
     * Paging position for the next request. It starts at 0 and, within this class, changes only
     * through nextPageOffset.
     */
    private int pageOffset = 0;
    /**
     * Static, so one flag serves every instance of this class rather than each fragment. Nothing
     * in this class reads or writes it.
     */
    public static boolean isScrollingDown = false;

    // Accessors for the request and listener classes
    public static int getPageOffset(FilmTypeFragment fragment) {
        return fragment.pageOffset;
    }

    public static void loadPageFor(FilmTypeFragment fragment, int offset) {
        fragment.loadPage(offset);
    }

    public static GridLayoutManager getLayoutManager(FilmTypeFragment fragment) {
        return fragment.layoutManager;
    }

    public static List<FilmObject> getFilms(FilmTypeFragment fragment) {
        return fragment.films;
    }

    public static PullToRefreshRecyclerView getPullToRefreshList(FilmTypeFragment fragment) {
        return fragment.pullToRefreshList;
    }

    public static RelativeLayout getContainerLayout(FilmTypeFragment fragment) {
        return fragment.containerLayout;
    }

    public static ProgressBar getProgressBar(FilmTypeFragment fragment) {
        return fragment.progressBar;
    }

    public static RecyclerViewFilmsAdapter getAdapter(FilmTypeFragment fragment) {
        return fragment.adapter;
    }

    /**
     * Post-increment: it returns the current offset and then advances the field. With pageOffset
     * at 0, a caller gets 0 and the field becomes 1.
     */
    public static int nextPageOffset(FilmTypeFragment fragment) {
        return fragment.pageOffset++;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated and wired only once per fragment instance. When the view is
        // requested again, the cached rootView is returned, and no second load or listener
        // registration happens.
        if (rootView==null)
        {
            rootView = inflater.inflate(R.layout.fragment_film_type,container,false);
            // Requires an arguments bundle, which throws here if it is absent. Missing keys leave
            // the URL or the title null.
            requestUrl = getArguments().getString("REQUEST_URL_TYPE");
            typeTitle = getArguments().getString("TYPE_TITLE");
            bindViews();

            // Appending an empty string forces a String, so a null title is displayed as the text
            // null.
            titleView.setText(typeTitle +"");

            films = new ArrayList<>();

            layoutManager = new GridLayoutManager(getContext(),3, GridLayoutManager.VERTICAL,false);
            adapter = new RecyclerViewFilmsAdapter(films);
            // PULL_FROM_END offers the refresh gesture only at the bottom of the list, not at the
            // top.
            pullToRefreshList.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
            pullToRefreshList.getRefreshableView().setHasFixedSize(false);
            pullToRefreshList.getRefreshableView().setLayoutManager(layoutManager);
            pullToRefreshList.getRefreshableView().setAdapter(adapter);

            loadPage(0);
            // Add listener
            pullToRefreshList.setOnRefreshListener(new FilmTypeRefreshListener(this));
            pullToRefreshList.getRefreshableView().setOnScrollListener(new FilmTypeScrollListener(this));

            ItemClickSupport.addTo(pullToRefreshList.getRefreshableView()).setOnItemClickListener(new FilmTypeItemClickListener(this));
        }
        return rootView;
    }

    private void bindViews() {
        pullToRefreshList = (PullToRefreshRecyclerView) rootView.findViewById(R.id.fragment_film_type_recyclerview);
        containerLayout = (RelativeLayout) rootView.findViewById(R.id.fragment_film_type_layout);
        titleView = (TextView) rootView.findViewById(R.id.fragment_film_type_title);
        progressBar = (ProgressBar) rootView.findViewById(R.id.fragment_film_type_progressBar);
    }

    // Tải trang
    private void loadPage(int offset)
    {
        // Each page asks for 21 items, which is seven full rows of the three-column grid. For
        // example, offset 0 yields requestUrl followed by ?limit=21&offset=0. The offset goes into
        // the URL unchanged.
        String requestPagingUrl = requestUrl + "?limit=21&offset=" + offset;
        Log.v("FILM TYPE FRAGMENT","URL: "+requestPagingUrl);
        // The request and both listeners are each given this fragment. Volley runs the request
        // asynchronously, so loadPage returns before any result arrives.
        FilmTypeRequest request = new FilmTypeRequest(this, Request.Method.GET,requestPagingUrl,new FilmTypeLoadListener(this),new FilmTypeErrorListener(this));

        VolleySingleton.getInstance(getContext()).addToRequestQueue(request);
    }
}
