/*
 * Pauses image loading while a FilmsFragment list scrolls and resumes it when idle, and shows or
 * hides the home slide banner by the last scroll direction.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorvavan.phimhdtv.fragments.FilmsFragment;

public class FilmsScrollListener extends RecyclerView.OnScrollListener {
    final FilmsFragment fragment;
    public FilmsScrollListener(FilmsFragment fragment) {
        this.fragment = fragment;
    }

    public void onScrollStateChanged(RecyclerView recyclerView, int scrollState) {
        super.onScrollStateChanged(recyclerView, scrollState);
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            ImageLoader.getInstance().resume();
        } else {
            ImageLoader.getInstance().pause();
        }
        // The slide layout is toggled only while the home fragment exists and is visible;
        // direction comes from the flag set in onScrolled.
        if (FilmsFragment.getHomeFragment(fragment) != null && FilmsFragment.getHomeFragment(fragment).isVisible()) {
            // isScrollingDown is static, so it is shared by every FilmsFragment.
            if (FilmsFragment.isScrollingDown) {
                FilmsFragment.getHomeFragment(fragment).setVisibleLayoutSlide(false);
            } else {
                FilmsFragment.getHomeFragment(fragment).setVisibleLayoutSlide(true);
            }
        }
    }

    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Thresholds differ by direction: dy above 20 marks scrolling down, dy below -5 marks up,
        // and anything between, such as dy of 10, keeps the previous value so small jitters do not
        // flip the banner.
        if (dy > 20) {
            FilmsFragment.isScrollingDown = true;
        } else if (dy < -5) {
            FilmsFragment.isScrollingDown = false;
        }
    }
}
