/*
 * Displays the trailer layout inside the video player activity. It inflates the view once, returns
 * that same view on later calls, and holds no other logic.
 */
package com.dorvavan.phimhdtv.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvavan.phimhdtv.R;
import com.dorvavan.phimhdtv.VideoPlayerActivity;

public class TrailerFragment extends BaseFragment<VideoPlayerActivity> {
    private View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView==null)
        {
            rootView = inflater.inflate(R.layout.fragment_video_trailer,container,false);
        }
        return rootView;
    }
}
