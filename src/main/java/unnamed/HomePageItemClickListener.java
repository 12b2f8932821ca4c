/*
 * Opens the video player for a tapped home slide, reaching the fragment through the load listener
 * that created this handler.
 */
package unnamed;

import android.content.Intent;

import com.dorvavan.phimhdtv.VideoPlayerActivity;
import com.dorvavan.phimhdtv.adapters.ViewPagerSlideHomeAdapter;
import com.dorvavan.phimhdtv.objects.FilmObject;

class HomePageItemClickListener implements ViewPagerSlideHomeAdapter.OnPageItemClickListener
{
    final HomeLoadListener loadListener;
    HomePageItemClickListener(HomeLoadListener loadListener) {
        this.loadListener = loadListener;
    }
    @Override
    public void pageItemClick(FilmObject film) {
        Intent intent = new Intent(loadListener.fragment.getMainActivity(),VideoPlayerActivity.class);
        // The film goes under the same FILM_OBJECT key the list click handlers use.
        intent.putExtra("FILM_OBJECT", film);
        loadListener.fragment.startActivity(intent);
    }
}
