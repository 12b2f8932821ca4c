/*
 * Passes a tapped chapter, with the fragment's film, to the fragment's listener for playback.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorvavan.phimhdtv.fragments.ChaptersFragment;
import com.dorvavan.phimhdtv.objects.ChapterObject;

import org.lucasr.twowayview.ItemClickSupport;

public class ChaptersItemClickListener implements ItemClickSupport.OnItemClickListener {

    final ChaptersFragment fragment;

    public ChaptersItemClickListener(ChaptersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(RecyclerView parent, View view, int position, long id) {

        // The chapter is looked up by the adapter position with no bounds check.
        ChapterObject chapter = ChaptersFragment.getChapters(fragment).get(position);
        // With no listener set, a tap does nothing.
        if (ChaptersFragment.getListener(fragment) != null) {
            ChaptersFragment.getListener(fragment).onPlayVideoFilm(ChaptersFragment.getFilm(fragment), chapter, false);
        }
    }
}
