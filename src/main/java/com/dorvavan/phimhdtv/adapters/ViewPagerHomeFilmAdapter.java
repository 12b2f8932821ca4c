/*
 * Feeds the tabbed home pager with one FilmsFragment per tab, each loading a different film list.
 * getItem maps positions 0 to 3 to the latest, cinema, single and series URLs from AppRequestUrls.
 * The tab count and titles come from the titles array, so that array decides how many tabs appear.
 */
package com.dorvavan.phimhdtv.adapters;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dorvavan.phimhdtv.fragments.FilmsFragment;
import com.dorvavan.phimhdtv.request.AppRequestUrls;

public class ViewPagerHomeFilmAdapter extends FragmentPagerAdapter {

    private String[] pageTitles;

    public ViewPagerHomeFilmAdapter(FragmentManager fm, String[] titles){
        super(fm);

        this.pageTitles = titles;
    }
    @Override
    public Fragment getItem(int position) {
        Fragment f;
        // FragmentPagerAdapter calls getItem only when its FragmentManager has no fragment yet for
        // a position, so each tab's fragment is built once and then reused.
        switch (position) {
            case 0:
                f = createFilmsFragment(AppRequestUrls.getLastestFilmUrl());
                break;
            case 1:
                f = createFilmsFragment(AppRequestUrls.getCinemaFilmUrl());
                break;
            case 2:
                f = createFilmsFragment(AppRequestUrls.getSingleFilmUrl());
                break;
            case 3:
                f = createFilmsFragment(AppRequestUrls.getSeriesFilmUrl());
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

    /**
     * The URL travels in the fragment's arguments under "REQUEST_URL", which FilmsFragment must
     * read with that same key. Arguments, unlike constructor parameters, are restored when the
     * framework recreates the fragment.
     */
    private FilmsFragment createFilmsFragment(String url){

        FilmsFragment mFragment = new FilmsFragment();

        // set data for fragment
        Bundle args = new Bundle();
        args.putString("REQUEST_URL", url);
        mFragment.setArguments(args);

        return mFragment;
    }
}
