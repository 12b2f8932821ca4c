/*
 * Builds the film player screen's tabs: the about page at 0, the chapter list at 1 and related
 * films at 2. The film id and FilmObject given to the constructor are handed to the chapters and
 * related fragments through their argument bundles, while the about fragment gets no arguments.
 * The tab count and titles come from the titles array.
 */
package com.dorvavan.phimhdtv.adapters;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dorvavan.phimhdtv.fragments.AboutFilmFragment;
import com.dorvavan.phimhdtv.fragments.BaseFragment;
import com.dorvavan.phimhdtv.fragments.ChaptersFragment;
import com.dorvavan.phimhdtv.fragments.RelatedFilmsFragment;
import com.dorvavan.phimhdtv.objects.FilmObject;
import com.dorvavan.phimhdtv.request.AppRequestUrls;

public class ViewPagerPlayerAdapter extends FragmentPagerAdapter {

    private String[] pageTitles;
    private String filmId;
    private FilmObject film;

    public ViewPagerPlayerAdapter(FragmentManager fm, String[] titles, String id, FilmObject film){
        super(fm);

        this.filmId = id;
        this.pageTitles = titles;
        this.film = film;
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment f;
        switch (position) {
            case 0:
                f = new AboutFilmFragment();
                break;
            case 1: // chapters
                f = createChaptersFragment();
                break;
            case 2: // related films
                f = createRelatedFilmsFragment();
                break;
            default:
                f = null;
                break;
        }
        return f;
    }

    @Override
    public int getCount() {
        return pageTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pageTitles[position];
    }

    private RelatedFilmsFragment createRelatedFilmsFragment(){

        // The related-films URL is built from filmId and stored under "REQUEST_URL_RELATED", a
        // different key from the home pager's "REQUEST_URL", so RelatedFilmsFragment must read
        // this one.
        String url = AppRequestUrls.getRelatedFilmsUrl(filmId);

        RelatedFilmsFragment mFragment = new RelatedFilmsFragment();
        Bundle args = new Bundle();
        args.putString("REQUEST_URL_RELATED", url);
        mFragment.setArguments(args);

        return mFragment;
    }

    /**
     * Create Chapters Fragments
     * */
    private ChaptersFragment createChaptersFragment(){

        ChaptersFragment mFragment = new ChaptersFragment();
        Bundle args = new Bundle();
        // The whole FilmObject is passed as a Serializable, so the chapters fragment receives the
        // film itself rather than an id, and it must read it back under "chapter_key".
        args.putSerializable("chapter_key", film);
        mFragment.setArguments(args);

        return mFragment;
    }
}
