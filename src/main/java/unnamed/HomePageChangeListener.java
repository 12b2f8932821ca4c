/*
 * Records which home slide the user lands on so the automatic slideshow continues from that page.
 */
package unnamed;

import android.support.v4.view.ViewPager;
import android.util.Log;

import com.dorvavan.phimhdtv.fragments.HomeFragment;

public class HomePageChangeListener implements ViewPager.OnPageChangeListener {
    final HomeFragment fragment;

    public HomePageChangeListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        Log.v("HOME", "SELECTED POSITION : " + position);
        // Storing the selected position lets HomeSlideRunnable advance from the page the user
        // swiped to rather than from its own count.
        HomeFragment.setSlideIndex(fragment, position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
