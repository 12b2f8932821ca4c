/*
 * Opens the video player for a tapped related film, clearing any player already on the task stack
 * rather than stacking another.
 */
package unnamed;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorvavan.phimhdtv.VideoPlayerActivity;
import com.dorvavan.phimhdtv.fragments.RelatedFilmsFragment;
import com.dorvavan.phimhdtv.objects.FilmObject;

import org.lucasr.twowayview.ItemClickSupport;

public class RelatedFilmsItemClickListener implements ItemClickSupport.OnItemClickListener {
    final RelatedFilmsFragment fragment;

    public RelatedFilmsItemClickListener(RelatedFilmsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View view, int position, long id) {
        // Taps at or past the film count are ignored so get never goes out of range.
        if (position>=RelatedFilmsFragment.getFilms(fragment).size()) return;

        final FilmObject film = RelatedFilmsFragment.getFilms(fragment).get(position);

        Intent intent = new Intent(fragment.getMainActivity(), VideoPlayerActivity.class);
        intent.putExtra("FILM_OBJECT",film);
        // FLAG_ACTIVITY_CLEAR_TOP makes Android close the activities above an existing
        // VideoPlayerActivity in the task and route the intent to it, so chains of related films
        // do not pile up players.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        fragment.startActivity(intent);
    }
}
