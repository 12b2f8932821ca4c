/*
 * Opens SearchResultsFragment through MainActivity when a search is submitted, passing the cleaned
 * keyword under "SEARCH_KEYWORD"; typing alone does nothing.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.widget.SearchView;

import com.dorvavan.phimhdtv.MainActivity;
import com.dorvavan.phimhdtv.fragments.SearchResultsFragment;

public class SearchQueryListener implements SearchView.OnQueryTextListener {
    final MainActivity activity;

    public SearchQueryListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        Bundle args = new Bundle();
        // Trims both ends, then turns each space into "+", e.g. " tom and jerry " becomes
        // "tom+and+jerry"; two spaces in a row give "++".
        String input = s.trim().replace(" ","+");
        args.putString("SEARCH_KEYWORD", input);
        activity.startFragment(SearchResultsFragment.class, args);
        // Returning false lets the SearchView run its default submit handling too.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        return false;
    }
}
