/*
 * Pauses image loading while the film-type list scrolls and resumes it when idle. On idle, it
 * triggers the pull-up refresh once the end of the list is fully visible. It also hides or shows
 * the container layout from a static scrolling-down flag that onScrolled sets.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorvavan.phimhdtv.fragments.FilmTypeFragment;

public class FilmTypeScrollListener extends RecyclerView.OnScrollListener {

    final FilmTypeFragment fragment;

    public FilmTypeScrollListener(FilmTypeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        // Dragging and settling both pause the loader.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            ImageLoader.getInstance().pause();
        } else {
            ImageLoader.getInstance().resume();

            // Holds when the last film or the footer after it is completely visible; an empty list
            // also matches, since -1 equals size 0 minus 1.
            if (FilmTypeFragment.getLayoutManager(fragment).findLastCompletelyVisibleItemPosition() >= FilmTypeFragment.getFilms(fragment).size() - 1) {
                //do pull-to-refresh
                FilmTypeFragment.getPullToRefreshList(fragment).setRefreshing();
            }
        }

        // The flag is static, so every FilmTypeFragment shares it. Visibility changes only when
        // the scroll state changes, not on each scroll step.
        if (FilmTypeFragment.isScrollingDown) {
            FilmTypeFragment.getContainerLayout(fragment).setVisibility(View.GONE);
        } else {
            FilmTypeFragment.getContainerLayout(fragment).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // The thresholds are uneven, and dy values from -5 to 20 leave the flag as it was. For
        // example, dy 10 after dy 30 keeps it true, while dy -6 sets it false.
        if (dy > 20) {
            FilmTypeFragment.isScrollingDown = true;
        } else {
            if (dy < -5) {
                FilmTypeFragment.isScrollingDown = false;
            }
        }
    }
}
