/*
 * Drives the home slideshow: shows the current slide, moves the shared index on, and schedules the
 * fragment's slide runnable again.
 */
package unnamed;

import com.dorvavan.phimhdtv.fragments.HomeFragment;

public class HomeSlideRunnable implements Runnable {
    final HomeFragment fragment;

    public HomeSlideRunnable(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        HomeFragment.getSlidePager(fragment).setCurrentItem(HomeFragment.getSlideIndex(fragment));
        // Wraps the index back to 0 once the last slide film has been shown.
        if (HomeFragment.getSlideFilms(fragment).size() - 1 <= HomeFragment.getSlideIndex(fragment)) {
            HomeFragment.setSlideIndex(fragment, 0);
        } else {
            HomeFragment.nextSlideIndex(fragment);
        }
        // Each run reposts after 3000 ms, so the cycle repeats until the handler's callbacks are
        // removed.
        HomeFragment.getSlideHandler(fragment).postDelayed(HomeFragment.getSlideRunnable(fragment), 3000);
    }
}
