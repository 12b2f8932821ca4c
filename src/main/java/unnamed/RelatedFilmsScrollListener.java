/*
 * Pauses image loading while a related-films list scrolls and resumes it when the list comes to
 * rest.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorvavan.phimhdtv.fragments.RelatedFilmsFragment;

public class RelatedFilmsScrollListener extends RecyclerView.OnScrollListener {
    final RelatedFilmsFragment fragment;
    public RelatedFilmsScrollListener(RelatedFilmsFragment fragment) {
        this.fragment = fragment;
    }

    public void onScrollStateChanged(RecyclerView recyclerView, int scrollState) {
        super.onScrollStateChanged(recyclerView, scrollState);
        // Only the idle state resumes loading; dragging and settling both pause it, so images load
        // only once scrolling stops.
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            ImageLoader.getInstance().resume();
        } else {
            ImageLoader.getInstance().pause();
        }
    }

    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only calls the base implementation; scroll offsets are not tracked here.
        super.onScrolled(recyclerView, dx, dy);
    }
}
