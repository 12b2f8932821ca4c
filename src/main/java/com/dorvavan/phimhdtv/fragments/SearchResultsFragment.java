/*
 * Shows, as a three-column grid, the search results for a keyword passed in the arguments.
 * onCreateView builds the views once and sets a heading that quotes the keyword. requestResults
 * then shows the progress bar and queues a single GET request. The request and its load and error
 * listeners get this fragment and reach its list, adapter, progress bar, title and keyword through
 * the static accessors. An item-click listener object is attached the same way.
 */
package com.dorvavan.phimhdtv.fragments;

import android.net.Uri;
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
import com.dorvavan.phimhdtv.request.AppRequestUrls;
import com.dorvavan.phimhdtv.request.VolleySingleton;

import java.util.ArrayList;
import java.util.List;

import org.lucasr.twowayview.ItemClickSupport;

import unnamed.SearchResultsErrorListener;
import unnamed.SearchResultsItemClickListener;
import unnamed.SearchResultsLoadListener;
import unnamed.SearchResultsRequest;

public class SearchResultsFragment extends BaseFragment<MainActivity> {
    private View rootView;
    private String keyword;
    private RecyclerView recyclerView;
    private List<FilmObject> films;
    private RecyclerViewFilmsAdapter adapter;
    private ProgressBar progressBar;
    private GridLayoutManager layoutManager;

    private TextView titleView;

    // Accessors for the request and listener classes
    public static List<FilmObject> getFilms(SearchResultsFragment fragment) {
        return fragment.films;
    }

    public static ProgressBar getProgressBar(SearchResultsFragment fragment) {
        return fragment.progressBar;
    }

    public static String getKeyword(SearchResultsFragment fragment) {
        return fragment.keyword;
    }

    public static TextView getTitleView(SearchResultsFragment fragment) {
        return fragment.titleView;
    }

    public static RecyclerViewFilmsAdapter getAdapter(SearchResultsFragment fragment) {
        return fragment.adapter;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Setup and the search run once per instance. Recreating the view reuses it.
        if (rootView == null)
        {
            rootView = inflater.inflate(R.layout.fragment_search_results,container,false);
            bindViews();

            // Must be present: a null keyword throws at the replace call below.
            keyword = getArguments().getString("SEARCH_KEYWORD");

            // The keyword uses '+' for spaces, so for display each '+' becomes a space. For
            // example, abc+def shows as abc def inside the quotes.
            titleView.setText("Kết quả tìm kiếm với từ khoá \""+keyword.replace("+"," ")+"\" :");
            films = new ArrayList<>();

            layoutManager = new GridLayoutManager(getMainActivity(),3,GridLayoutManager.VERTICAL,false);
            adapter = new RecyclerViewFilmsAdapter(films);

            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);


            requestResults();

            // Item clicks go to a listener object that holds this fragment.
            ItemClickSupport.addTo(recyclerView).setOnItemClickListener(new SearchResultsItemClickListener(this));
        }
        return rootView;
    }

    private void bindViews() {
        titleView = (TextView)rootView.findViewById(R.id.fragment_results_title);
        recyclerView = (RecyclerView)rootView.findViewById(R.id.fragment_results_recyclerView);
        progressBar = (ProgressBar)rootView.findViewById(R.id.fragment_results_progressBar);
    }

    /**
     * Passing "+" as the allowed set makes Uri.encode percent-encode spaces and other reserved
     * characters while leaving '+' intact. For example, a b+c becomes a%20b+c.
     */
    private void requestResults() {
        // Only this one request is made. No scroll listener is attached, so nothing here asks for
        // further results.
        // The keyword is encoded for the URL here; its '+' still stands for a space.
        String url = AppRequestUrls.getSearchResultUrl(Uri.encode(keyword, "+"),15, 0);
        Log.v("SEARCH RESULT URL: ","URL: "+url);

        // Shown before the request is queued. Nothing in this class hides it again.
        progressBar.setVisibility(View.VISIBLE);

        SearchResultsRequest request = new SearchResultsRequest(this,Request.Method.GET,url,
                new SearchResultsLoadListener(this), new SearchResultsErrorListener(this));
        // Queued on the app-wide Volley queue. The response arrives asynchronously, after
        // onCreateView returns.
        VolleySingleton.getInstance(getMainActivity()).addToRequestQueue(request);
    }
}
