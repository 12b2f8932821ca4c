/*
 * Parses the category list into the fragment, adding an upper-cased label and the object for each
 * category. It then refreshes the category adapter and starts the country fetch, the second step
 * of the chain categories, countries, years, films.
 */
package unnamed;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.dorvavan.phimhdtv.fragments.AllFimsFragment;
import com.dorvavan.phimhdtv.objects.CategoryObject;

import java.util.Locale;

public class CategoriesResponseListener implements Response.Listener<String> {

    final AllFimsFragment fragment;

    public CategoriesResponseListener(AllFimsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        parseCategories(response);
    }

    public void parseCategories(String response) {
        CategoryObject[] categories = new Gson().fromJson(response, CategoryObject[].class);
        // An empty body parses to null and adds no category.
        if (categories != null) for (CategoryObject category : categories) {
            // A label and its object are added together, so index i in the labels list matches
            // index i in the categories list.
            AllFimsFragment.getCategoryLabels(fragment).add(category.category_name.toUpperCase(Locale.US));
            AllFimsFragment.getCategories(fragment).add(category);
        }
        AllFimsFragment.getCategoryAdapter(fragment).notifyDataSetChanged();
        // Runs even when no category was parsed, so the chain still moves on to countries.
        AllFimsFragment.fetchCountries(fragment);
    }

}
