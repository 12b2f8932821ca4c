/*
 * Click handler for one slide of ViewPagerSlideHomeAdapter that hands the film bound to that slide
 * to the adapter's item click listener.
 */
package unnamed;

import android.view.View;

import com.dorvavan.phimhdtv.adapters.ViewPagerSlideHomeAdapter;
import com.dorvavan.phimhdtv.objects.FilmObject;

public class SlideItemClickListener implements View.OnClickListener {
    final ViewPagerSlideHomeAdapter adapter;
    final FilmObject film;

    public SlideItemClickListener(ViewPagerSlideHomeAdapter adapter, FilmObject film) {
        this.adapter = adapter;
        this.film = film;
    }

    @Override
    public void onClick(View v) {
        // With no listener registered on the adapter the click is ignored instead of throwing.
        if(ViewPagerSlideHomeAdapter.getItemClickListener(adapter)!=null){
            ViewPagerSlideHomeAdapter.getItemClickListener(adapter).pageItemClick(film);
        }
    }
}
