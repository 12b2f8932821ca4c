/*
 * Parses the country list into the fragment, adding an upper-cased label and the object for each
 * country in the same order. It then refreshes the country adapter and starts the year fetch.
 */
package unnamed;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.dorvavan.phimhdtv.fragments.AllFimsFragment;
import com.dorvavan.phimhdtv.objects.CountryObject;

import java.util.Locale;

public class CountriesResponseListener implements Response.Listener<String> {

    final AllFimsFragment fragment;

    public CountriesResponseListener(AllFimsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        parseCountries(response);
    }

    public void parseCountries(String response) {
        CountryObject[] countries = new Gson().fromJson(response, CountryObject[].class);
        // Gson gives null for an empty body, so the loop is skipped and no country is added.
        if (countries != null) for (CountryObject country : countries) {
            AllFimsFragment.getCountryLabels(fragment).add(country.country_name.toUpperCase(Locale.US));
            AllFimsFragment.getCountries(fragment).add(country);

        }
        AllFimsFragment.getCountryAdapter(fragment).notifyDataSetChanged();

        // Called on every response, even an empty one, so the year fetch always follows.
        AllFimsFragment.fetchYears(fragment);
    }
}
