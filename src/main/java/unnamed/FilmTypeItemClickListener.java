/*
 * Opens the video player for the tapped film in the FilmTypeFragment list.
 */
package unnamed;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorvavan.phimhdtv.VideoPlayerActivity;
import com.dorvavan.phimhdtv.fragments.FilmTypeFragment;
import com.dorvavan.phimhdtv.objects.FilmObject;

import org.lucasr.twowayview.ItemClickSupport;

public class FilmTypeItemClickListener implements ItemClickSupport.OnItemClickListener {

    final FilmTypeFragment fragment;

    public FilmTypeItemClickListener(FilmTypeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(RecyclerView parent, View view, int position, long id) {

        // A tap at or past the film count, such as a footer row, does nothing.
        if (position < FilmTypeFragment.getFilms(fragment).size()) {
            FilmObject filmObject = FilmTypeFragment.getFilms(fragment).get(position);
            Intent intent = new Intent(fragment.getMainActivity(), VideoPlayerActivity.class);
            intent.putExtra("FILM_OBJECT", filmObject);
            fragment.startActivity(intent);
        }
    }
}
