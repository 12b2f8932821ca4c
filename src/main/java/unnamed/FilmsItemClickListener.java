/*
 * Opens the video player for the film tapped in a FilmsFragment list, passing the chosen
 * FilmObject as an intent extra.
 */
package unnamed;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorvavan.phimhdtv.VideoPlayerActivity;
import com.dorvavan.phimhdtv.fragments.FilmsFragment;
import com.dorvavan.phimhdtv.objects.FilmObject;

import org.lucasr.twowayview.ItemClickSupport;

public class FilmsItemClickListener implements ItemClickSupport.OnItemClickListener {

    final FilmsFragment fragment;
    public FilmsItemClickListener(FilmsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View view, int position, long id) {
        // Positions at or past the film count, for example a trailing row in the adapter, are
        // ignored to avoid an out-of-range get.
        if (position>=FilmsFragment.getFilms(fragment).size())
            return;
        FilmObject filmObject = FilmsFragment.getFilms(fragment).get(position);
        Intent intent = new Intent(fragment.getMainActivity(),VideoPlayerActivity.class);
        // The player reads the film back under the key FILM_OBJECT.
        intent.putExtra("FILM_OBJECT", filmObject);
        fragment.startActivity(intent);
    }
}
