/*
 * Backs the home slideshow ViewPager with one page per film, each showing the film's cover photo
 * and upper-cased name. instantiateItem inflates the page and adds it to the container itself,
 * returns the page view as the page's key object, and attaches a SlideItemClickListener built from
 * this adapter and the film. destroyItem removes that same view. A listener registered through
 * setOnPageItemClickListener is read back with the static getItemClickListener.
 */
package com.dorvavan.phimhdtv.adapters;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorvavan.phimhdtv.R;
import com.dorvavan.phimhdtv.objects.FilmObject;

import java.util.List;
import java.util.Locale;

import unnamed.SlideItemClickListener;

public class ViewPagerSlideHomeAdapter extends PagerAdapter {

    private List<FilmObject> films;
    /**
     * Stays null until setOnPageItemClickListener is called.
     */
    private OnPageItemClickListener itemClickListener;

    public interface OnPageItemClickListener {
        public void pageItemClick(FilmObject film);
    }

    /**
     * ================================================================================================================
     * CONSTRUCTOR AND FUNCS
     * ==================================================================================================================
     */
    public ViewPagerSlideHomeAdapter(List<FilmObject> mfilms) {
        this.films = mfilms;
    }

    @Override
    public int getCount() {
        return this.films.size();
    }

    @Override
    public boolean isViewFromObject(View v, Object arg1) {
        // The key object is the page view itself, so matching is an identity check. The cast
        // requires item_pager_slide's root to be a RelativeLayout, or it throws
        // ClassCastException.
        return v == ((RelativeLayout) arg1);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Get the film
        final FilmObject mFilm = this.films.get(position);

        // Create the view for page
        final View mPageView = LayoutInflater.from(container.getContext()).inflate(R.layout.item_pager_slide, container, false);

        // Define parts
        final ImageView mImageView = (ImageView) mPageView.findViewById(R.id.image);
        final TextView mTextView = (TextView) mPageView.findViewById(R.id.caption);

        // set data
        ImageLoader.getInstance().displayImage(mFilm.photo_cover, mImageView);
        // Locale.US keeps the caption's upper-casing the same on every device locale.
        mTextView.setText(mFilm.film_name.toUpperCase(Locale.US));

        // Add to container
        ((ViewPager) container).addView(mPageView);

        // Event
        mPageView.setOnClickListener(new SlideItemClickListener(this, mFilm));

        // Return
        return mPageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        // Removes the view that instantiateItem added. A plain PagerAdapter, unlike a fragment
        // pager, must add and remove page views itself.
        container.removeView((RelativeLayout) view);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return " ";
    }

    public void setOnPageItemClickListener(OnPageItemClickListener listener){
        this.itemClickListener = listener;
    }

    /**
     * Returns the listener last set on the given adapter, or null if setOnPageItemClickListener
     * has not been called.
     */
    public static OnPageItemClickListener getItemClickListener(ViewPagerSlideHomeAdapter adapter) {
        return adapter.itemClickListener;
    }
}
