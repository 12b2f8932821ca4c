/*
 * Builds a screen with two pagers: a tabbed pager of film categories, and slidePager, whose data
 * is requested once from the slideshow URL. onCreateView sets both up once and hands this fragment
 * to the request, its listeners and a page-change listener. A timed callback, slideRunnable, is
 * posted on slideHandler. onResume posts it after a 3 s delay, while onPause and onDetach clear
 * every pending callback, so it cannot fire while the fragment is paused or detached. slideIndex
 * and slideFilms are the state shared with those helper objects through the static accessors.
 */
package com.dorvavan.phimhdtv.fragments;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Request;
import com.astuetz.PagerSlidingTabStrip;
import com.dorvavan.phimhdtv.MainActivity;
import com.dorvavan.phimhdtv.R;
import com.dorvavan.phimhdtv.adapters.ViewPagerHomeFilmAdapter;
import com.dorvavan.phimhdtv.animations.ZoomOutPageTransformer;
import com.dorvavan.phimhdtv.customviews.CustomRelative16p9;
import com.dorvavan.phimhdtv.objects.FilmObject;
import com.dorvavan.phimhdtv.request.AppRequestUrls;
import com.dorvavan.phimhdtv.request.VolleySingleton;

import java.util.ArrayList;
import java.util.List;

import unnamed.HomeErrorListener;
import unnamed.HomeLoadListener;
import unnamed.HomePageChangeListener;
import unnamed.HomeRequest;
import unnamed.HomeSlideRunnable;

public class HomeFragment extends BaseFragment<MainActivity> {
    private View rootView;
    private PagerSlidingTabStrip tabStrip;
    private PagerSlidingTabStrip slideTabStrip;
    private ViewPager filmPager;
    private ViewPager slidePager;
    private List<FilmObject> slideFilms;
    private CustomRelative16p9 slideLayout;
    private int slideIndex = 0;
    /**
     * new Handler() binds to the looper of the thread constructing the fragment, so posted
     * callbacks run on that thread.
     */
    private Handler slideHandler = new Handler();
    private Runnable slideRunnable = new HomeSlideRunnable(this);

    // Accessors for the request, runnable and listener classes
    public static int getSlideIndex(HomeFragment fragment) {
        return fragment.slideIndex;
    }

    /**
     * Returns the value just stored, so a caller can assign it and use it in one expression.
     */
    public static int setSlideIndex(HomeFragment fragment, int slideIndex) {
        fragment.slideIndex = slideIndex;
        return slideIndex;
    }

    public static ViewPager getSlidePager(HomeFragment fragment) {
        return fragment.slidePager;
    }

    public static List<FilmObject> getSlideFilms(HomeFragment fragment) {
        return fragment.slideFilms;
    }

    /**
     * Post-increment: with slideIndex at 2, the caller gets 2 and the field becomes 3.
     */
    public static int nextSlideIndex(HomeFragment fragment) {
        return fragment.slideIndex++;
    }

    public static Runnable getSlideRunnable(HomeFragment fragment) {
        return fragment.slideRunnable;
    }

    public static Handler getSlideHandler(HomeFragment fragment) {
        return fragment.slideHandler;
    }

    public static PagerSlidingTabStrip getSlideTabStrip(HomeFragment fragment) {
        return fragment.slideTabStrip;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView==null)
        {
            rootView = inflater.inflate(R.layout.fragment_home,container,false);
            bindViews();

            // Khởi tạo fragment home
            String[] titles = getResources().getStringArray(R.array.home_fragment_titles);
            ViewPagerHomeFilmAdapter pagerHomeFilmAdapter = new ViewPagerHomeFilmAdapter(getChildFragmentManager(),titles);
            // The color state list lets the tab text color vary with the tab's selected state.
            tabStrip.setTextColor(getResources().getColorStateList(R.color.font_color_gray_selected));
            filmPager.setAdapter(pagerHomeFilmAdapter);
            tabStrip.setViewPager(filmPager);

            //Khởi tạo từ Slide
            slideFilms = new ArrayList<>();
            // Page transformers are applied only on API 11 and above. Older devices get the
            // default page sliding.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                slidePager.setPageTransformer(true,new ZoomOutPageTransformer());
            }
            requestSlides();

            //Khởi tạo PageListener cho slide

            setupPageListener();
        }
        return rootView;
    }

    private void bindViews() {
        tabStrip = (PagerSlidingTabStrip) rootView.findViewById(R.id.fragment_home_tabsStrip);
        slideTabStrip = (PagerSlidingTabStrip)rootView.findViewById(R.id.fragment_home_slideTabStrip);
        filmPager = (ViewPager)rootView.findViewById(R.id.fragment_home_pager);
        slidePager = (ViewPager)rootView.findViewById(R.id.fragment_home_slidePager);
        slideLayout = (CustomRelative16p9)rootView.findViewById(R.id.fragment_home_slideLayout);
    }

    private void requestSlides() {
        String url = AppRequestUrls.getSlideShowUrl();
        HomeRequest request = new HomeRequest(this, Request.Method.GET,url,new HomeLoadListener(this),
                new HomeErrorListener(this));
        VolleySingleton.getInstance(getMainActivity()).addToRequestQueue(request);
    }

    private void setupPageListener() {
        slideTabStrip.setOnPageChangeListener(new HomePageChangeListener(this));
    }

    public void startRequiredHandler()
    {
        Log.v("HOME FRAGMENT","START SLIDE HANDLER");
        // Posts once, 3000 ms ahead. Every onResume calls this, so the removal in onPause is what
        // keeps pending posts from stacking up.
        slideHandler.postDelayed(slideRunnable,3000);

    }

    // Xóa toàn bộ handle
    public void removeAllHandlers(){
        Log.v("HOME FRAGMENT","REMOVE ALL HANDLERS");
        // A null token removes every callback and message on this handler, not only slideRunnable.
        slideHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing after super.onDetach stops a queued callback from running once the fragment has
        // left its activity.
        removeAllHandlers();
    }

    // Hiển thị hoăc ẩn layout slide
    public void setVisibleLayoutSlide(boolean isVisible){
        // GONE rather than INVISIBLE, so the hidden layout and its strip take no layout space.
        if (isVisible)
        {
            slideLayout.setVisibility(View.VISIBLE);
            slideTabStrip.setVisibility(View.VISIBLE);
        }
        else
        {
            slideLayout.setVisibility(View.GONE);
            slideTabStrip.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        Log.v("HOME","HOME PAUSE");
        // Callbacks are removed before super.onPause, so a pending one cannot fire during the
        // pause.
        removeAllHandlers();
        super.onPause();
    }

    @Override
    public void onResume() {
        startRequiredHandler();
        super.onResume();
    }
}
