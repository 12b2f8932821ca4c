/*
 * Opens the video player for the tapped film in the AllFimsFragment list, passing the film object
 * in the intent.
 */
package unnamed;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorvavan.phimhdtv.VideoPlayerActivity;
import com.dorvavan.phimhdtv.fragments.AllFimsFragment;
import com.dorvavan.phimhdtv.objects.FilmObject;

import org.lucasr.twowayview.ItemClickSupport;

public class AllFimsItemClickListener implements ItemClickSupport.OnItemClickListener {

    final AllFimsFragment fragment;

    public AllFimsItemClickListener(AllFimsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(RecyclerView parent, View view, int position, long id) {

        // Positions at or past the film count, such as a footer row, are ignored.
        if (position < AllFimsFragment.getFilms(fragment).size()) {
            FilmObject filmObject = AllFimsFragment.getFilms(fragment).get(position);
            Intent intent = new Intent(fragment.getMainActivity(), VideoPlayerActivity.class);
            // The whole FilmObject is sent under the FILM_OBJECT key, so the player reads it from
            // the intent rather than looking it up again.
            intent.putExtra("FILM_OBJECT", filmObject);
            fragment.startActivity(intent);
        }
    }
}
