/*
 * Pauses image loading while the chapter list scrolls and resumes it once scrolling stops.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorvavan.phimhdtv.fragments.ChaptersFragment;

public class ChaptersScrollListener extends RecyclerView.OnScrollListener {

    final ChaptersFragment fragment;

    public ChaptersScrollListener(ChaptersFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Both dragging and settling count as scrolling, so images wait until the list is fully
        // idle.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            ImageLoader.getInstance().pause();
        } else {
            ImageLoader.getInstance().resume();
        }
    }
}
