/*
 * Builds the filter bar and film grid, then leaves loading and paging to helper classes: request,
 * response, error, scroll, refresh and item-click objects each receive the fragment and reach its
 * private state through the static accessors below. Spinner choices become selected ids or codes,
 * and any change after the first film request runs reloadFilms, which clears the list, resets the
 * page counter to 0 and asks for page 0 with all four filters. Films are requested 21 at a time
 * through the shared Volley queue.
 */
package com.dorvavan.phimhdtv.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.volley.Request;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.dorvavan.phimhdtv.MainActivity;
import com.dorvavan.phimhdtv.R;
import com.dorvavan.phimhdtv.adapters.RecyclerViewFilmsAdapter;
import com.dorvavan.phimhdtv.objects.CategoryObject;
import com.dorvavan.phimhdtv.objects.CountryObject;
import com.dorvavan.phimhdtv.objects.FilmObject;
import com.dorvavan.phimhdtv.request.AppRequestUrls;
import com.dorvavan.phimhdtv.request.VolleySingleton;

import java.util.ArrayList;
import java.util.List;

import org.lucasr.twowayview.ItemClickSupport;

import unnamed.AllFimsItemClickListener;
import unnamed.AllFimsRefreshErrorListener;
import unnamed.AllFimsRefreshListener;
import unnamed.AllFimsRequest;
import unnamed.AllFimsScrollListener;
import unnamed.CategoriesErrorListener;
import unnamed.CategoriesRequest;
import unnamed.CategoriesResponseListener;
import unnamed.CountriesErrorListener;
import unnamed.CountriesRequest;
import unnamed.CountriesResponseListener;
import unnamed.FilmsResponseListener;
import unnamed.YearsErrorListener;
import unnamed.YearsRequest;
import unnamed.YearsResponseListener;

/**
 * Paged three-column grid of films, filtered by four spinners. Only categories are fetched here.
 * Countries and years are fetched through fetchCountries and fetchYears, which the request callbacks
 * call.
 */
public class AllFimsFragment extends BaseFragment<MainActivity> implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    private View rootView;
    private Spinner categorySpinner, countrySpinner, yearSpinner, typeSpinner;
    private ArrayAdapter categoryAdapter, countryAdapter, yearAdapter, typeAdapter;

    /**
     * Spinner label lists; each starts with a header label at position 0 that means no filter.
     * years holds the year values themselves, while category and country labels line up with the
     * categories and countries lists shifted by one.
     */
    private List<String> categoryLabels, countryLabels, years, types;
    /**
     * Hold the objects whose ids are sent as filters; entry i matches spinner position i + 1.
     */
    private List<CategoryObject> categories;
    private List<CountryObject> countries;

    private PullToRefreshRecyclerView refreshLayout;
    private GridLayoutManager layoutManager;

    private RecyclerViewFilmsAdapter adapter;

    private List<FilmObject> films;

    private ProgressBar progressBar;
    private TextView emptyView;

    /**
     * An empty string means the filter is not applied; these four values go straight into
     * AppRequestUrls.getAllFilms.
     */
    private String selectedCategoryId = "", selectedCountryId = "", selectedYear = "", selectedType = "";

    /**
     * Page index shared with the helper classes through nextPage and getPage; reloadFilms sets it
     * back to 0.
     */
    private int page = 0;

    /**
     * Starts true so selections reported while the screen is first set up only record the choice
     * without reloading; requestFilms clears it, after which every selection reloads the grid.
     */
    private boolean ignoreSelection = true;

    // Accessors used by the listener and request classes
    public static GridLayoutManager getLayoutManager(AllFimsFragment fragment) {
        return fragment.layoutManager;
    }

    public static void loadFilms(AllFimsFragment fragment, int page) {
        fragment.requestFilms(page);
    }

    public static List<FilmObject> getFilms(AllFimsFragment fragment) {
        return fragment.films;
    }

    public static PullToRefreshRecyclerView getRefreshLayout(AllFimsFragment fragment) {
        return fragment.refreshLayout;
    }

    public static List<String> getCategoryLabels(AllFimsFragment fragment) {
        return fragment.categoryLabels;
    }

    public static List<CategoryObject> getCategories(AllFimsFragment fragment) {
        return fragment.categories;
    }

    public static ArrayAdapter getCategoryAdapter(AllFimsFragment fragment) {
        return fragment.categoryAdapter;
    }

    public static void fetchCountries(AllFimsFragment fragment) {
        fragment.fetchCountries();
    }

    public static ProgressBar getProgressBar(AllFimsFragment fragment) {
        return fragment.progressBar;
    }

    public static TextView getEmptyView(AllFimsFragment fragment) {
        return fragment.emptyView;
    }

    public static List<String> getCountryLabels(AllFimsFragment fragment) {
        return fragment.countryLabels;
    }

    public static List<CountryObject> getCountries(AllFimsFragment fragment) {
        return fragment.countries;
    }

    public static ArrayAdapter getCountryAdapter(AllFimsFragment fragment) {
        return fragment.countryAdapter;
    }

    public static void fetchYears(AllFimsFragment fragment) {
        fragment.fetchYears();
    }

    public static List<String> getYears(AllFimsFragment fragment) {
        return fragment.years;
    }

    public static ArrayAdapter getYearAdapter(AllFimsFragment fragment) {
        return fragment.yearAdapter;
    }

    public static RecyclerViewFilmsAdapter getAdapter(AllFimsFragment fragment) {
        return fragment.adapter;
    }

    // Returns the current page, then advances it
    public static int nextPage(AllFimsFragment fragment) {
        // Post-increment: with page at 0 this returns 0 and leaves page at 1, so the caller gets
        // the current page while the field already points at the next one.
        return fragment.page++;
    }

    public static void reloadFilms(AllFimsFragment fragment) {
        fragment.reloadFilms();
    }

    public static int getPage(AllFimsFragment fragment) {
        return fragment.page;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Everything below runs once per instance; a returning fragment reuses the built view,
        // adapters and loaded lists.
        if (rootView == null) {

            rootView = inflater.inflate(R.layout.fragment_all_films, container, false);

            initViews();

            // LABELS
            categories = new ArrayList<>();
            countries = new ArrayList<>();
            categoryLabels = new ArrayList<>();

            // Headers are added before the adapters are created so that position 0 of each spinner
            // is always the placeholder that onItemSelected treats as no filter.
            categoryLabels.add("THỂ LOẠI");

            countryLabels = new ArrayList<>();
            countryLabels.add("QUỐC GIA");

            years = new ArrayList<>();
            years.add("NĂM");

            types = new ArrayList<>();
            // Positions 1 and 2 become selectedType "1" and "2" in onItemSelected, so this order
            // defines the type codes sent in the film URL.
            types.add("LOẠI PHIM");
            types.add("PHIM LẺ");
            types.add("PHIM BỘ");


            // The adapters wrap the label lists themselves rather than copies, so labels added to
            // these lists later appear once the adapter is notified.
            categoryAdapter = new ArrayAdapter<String>(getContext(),
                    R.layout.spinner_item,
                    categoryLabels);
            categoryAdapter
                    .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            categorySpinner.setAdapter(categoryAdapter);

            countryAdapter = new ArrayAdapter<String>(getContext(),
                    R.layout.spinner_item,
                    countryLabels);
            countryAdapter
                    .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            countrySpinner.setAdapter(countryAdapter);

            yearAdapter = new ArrayAdapter<String>(getContext(),
                    R.layout.spinner_item,
                    years);
            yearAdapter
                    .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            yearSpinner.setAdapter(yearAdapter);

            typeAdapter = new ArrayAdapter<String>(getContext(),
                    R.layout.spinner_item,
                    types);
            typeAdapter
                    .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            typeSpinner.setAdapter(typeAdapter);

            // Listeners are attached after the adapters; an initial selection event from a spinner
            // is absorbed by ignoreSelection instead of triggering a reload.
            categorySpinner.setOnItemSelectedListener(this);
            countrySpinner.setOnItemSelectedListener(this);
            yearSpinner.setOnItemSelectedListener(this);
            typeSpinner.setOnItemSelectedListener(this);

            // Initial call
            fetchCategories();

            // RECYCVERVIEW
            refreshLayout.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
            // Three columns, so a page of 21 films fills seven full rows; the refresh gesture set
            // just above is only allowed from the end of the list.
            layoutManager = new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
            refreshLayout.getRefreshableView().setHasFixedSize(false);
            refreshLayout.getRefreshableView().setLayoutManager(layoutManager);

            // The adapter shares this list, so changes made to it through getFilms show up once
            // the adapter is notified, and reloadFilms clears this same list.
            films = new ArrayList<>();
            adapter = new RecyclerViewFilmsAdapter(films);
            refreshLayout.getRefreshableView().setAdapter(adapter);

            setupRefreshListener();
            refreshLayout.getRefreshableView().setOnScrollListener(new AllFimsScrollListener(this));

            ItemClickSupport.addTo(refreshLayout.getRefreshableView())
                    .setOnItemClickListener(new AllFimsItemClickListener(this));

        }
        return rootView;
    }

    private void initViews() {
        categorySpinner = (Spinner) rootView.findViewById(R.id.category_spinner);
        countrySpinner = (Spinner) rootView.findViewById(R.id.country_spinner);
        yearSpinner = (Spinner) rootView.findViewById(R.id.year_spinner);
        typeSpinner = (Spinner) rootView.findViewById(R.id.type_spinner);
        refreshLayout = (PullToRefreshRecyclerView) rootView.findViewById(R.id.swipe_refresh_widget);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progress_bar);
        emptyView = (TextView) rootView.findViewById(R.id.empty_view);
    }


    @Override
    public void onClick(View v) {

    }

    /**
     * Issues the first of the lookup requests; the request and both listeners receive this
     * fragment itself.
     */
    private void fetchCategories() {
        String url = AppRequestUrls.getAllCategories();
        CategoriesRequest request = new CategoriesRequest(this, Request.Method.GET, url, new CategoriesResponseListener(this), new CategoriesErrorListener(this));
        VolleySingleton.getInstance(getContext()).addToRequestQueue(request);
    }

    /**
     * Same pattern as fetchCategories for the country list, reached through the static
     * fetchCountries accessor.
     */
    private void fetchCountries() {
        String url = AppRequestUrls.getAllCountries();
        CountriesRequest request = new CountriesRequest(this, Request.Method.GET, url, new CountriesResponseListener(this), new CountriesErrorListener(this));
        VolleySingleton.getInstance(getContext()).addToRequestQueue(request);
    }

    private void fetchYears() {
        String url = AppRequestUrls.getAllYears();
        YearsRequest request = new YearsRequest(this, Request.Method.GET, url, new YearsResponseListener(this), new YearsErrorListener(this));
        VolleySingleton.getInstance(getContext()).addToRequestQueue(request);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The four checks are separate ifs, but parent matches at most one spinner. For category
        // and country, position minus one indexes the object list: position 3 picks
        // categories.get(2).
        if (parent == categorySpinner) {
            if (position != 0) {
                selectedCategoryId = categories.get(position - 1).id;
            } else {
                selectedCategoryId = "";
            }
        }

        if (parent == countrySpinner) {
            if (position != 0) {
                selectedCountryId = countries.get(position - 1).id;
            } else {
                selectedCountryId = "";
            }
        }

        // years already contains the header, so the selected label itself is the filter value,
        // with no offset.
        if (parent == yearSpinner) {
            if (position != 0) {
                selectedYear = years.get(position);
            } else {
                selectedYear = "";
            }
        }

        if (parent == typeSpinner) {
            // The type code is the position as text, so "1" or "2" for the two entries after the
            // header.
            if (position != 0) {
                selectedType = position + "";
            } else {
                selectedType = "";
            }
        }

        // Once loading has started, choosing the placeholder reloads too, which clears that filter
        // and refetches.
        if (!ignoreSelection) {
            reloadFilms();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Clearing ignoreSelection here means spinner changes start reloading only after the first
     * film request, whoever makes it.
     */
    private void requestFilms(int page) {
        ignoreSelection = false;
        emptyView.setVisibility(View.GONE);

        // The page argument, not the field, is sent, so each caller decides which page is fetched.
        String url = AppRequestUrls.getAllFilms(selectedCategoryId, selectedCountryId, 21, page, selectedYear, selectedType);
        Log.v("ALL FILMS", "URL: " + url);
        AllFimsRequest request = new AllFimsRequest(this, Request.Method.GET, url, new FilmsResponseListener(this), new AllFimsRefreshErrorListener(this));
        VolleySingleton.getInstance(getContext()).addToRequestQueue(request);
    }

    private void setupRefreshListener() {
        refreshLayout.setOnRefreshListener(new AllFimsRefreshListener(this));
    }

    /**
     * Hides the grid with INVISIBLE, so it keeps its layout space, and shows the progress bar
     * during the fetch; always restarts from page 0 with the current filters.
     */
    private void reloadFilms() {
        films.clear();
        page = 0;
        refreshLayout.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        requestFilms(page);
    }

}
