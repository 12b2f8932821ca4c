/*
 * Opens the video player for the tapped search result, passing the chosen FilmObject as an intent
 * extra.
 */
package unnamed;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorvavan.phimhdtv.VideoPlayerActivity;
import com.dorvavan.phimhdtv.fragments.SearchResultsFragment;
import com.dorvavan.phimhdtv.objects.FilmObject;

import org.lucasr.twowayview.ItemClickSupport;

public class SearchResultsItemClickListener implements ItemClickSupport.OnItemClickListener {
    final SearchResultsFragment fragment;

    public SearchResultsItemClickListener(SearchResultsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View view, int position, long id) {
        // Taps at or past the result count are ignored, so get is called only with a valid index.
        if (position >=SearchResultsFragment.getFilms(fragment).size())
            return;
        FilmObject filmObject = SearchResultsFragment.getFilms(fragment).get(position);
        Intent intent = new Intent(fragment.getMainActivity(), VideoPlayerActivity.class);
        // The film travels under the FILM_OBJECT key that the player reads.
        intent.putExtra("FILM_OBJECT", filmObject);
        fragment.startActivity(intent);
    }
}
