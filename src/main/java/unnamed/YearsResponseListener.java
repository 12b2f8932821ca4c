/*
 * Parses a JSON string array of years into the fragment's year list, refreshes the year adapter
 * and then loads the first film page.
 */
package unnamed;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.dorvavan.phimhdtv.fragments.AllFimsFragment;

public class YearsResponseListener implements Response.Listener<String> {

    final AllFimsFragment fragment;

    public YearsResponseListener(AllFimsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        parseYears(response);
    }

    public void parseYears(String response) {
        String[] years = new Gson().fromJson(response,String[].class);
        // A null parse result from an empty body adds no year.
        if (years != null) for (String year : years) {
            AllFimsFragment.getYears(fragment).add(year);
        }
        AllFimsFragment.getYearAdapter(fragment).notifyDataSetChanged();

        // Page 0 is the first page, and this ends the chain categories, countries, years, films.
        AllFimsFragment.loadFilms(fragment,0);
    }
}
