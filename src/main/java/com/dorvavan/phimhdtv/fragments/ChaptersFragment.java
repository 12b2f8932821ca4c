/*
 * Shows the episodes of one film as a three-column grid. The film comes from the fragment
 * arguments, and its episode list is copied into the list the adapter shows. Clicks and scrolls
 * are handled by separate listener classes that reach the list, film and play listener through the
 * static accessors. The host activity must implement IPlayVideoFilmListener; the reference is kept
 * from attach until destroy.
 */
package com.dorvavan.phimhdtv.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvavan.phimhdtv.R;
import com.dorvavan.phimhdtv.VideoPlayerActivity;
import com.dorvavan.phimhdtv.adapters.RecyclerViewChaptersAdapter;
import com.dorvavan.phimhdtv.intefaces.IPlayVideoFilmListener;
import com.dorvavan.phimhdtv.objects.ChapterObject;
import com.dorvavan.phimhdtv.objects.FilmObject;

import java.util.ArrayList;
import java.util.List;

import org.lucasr.twowayview.ItemClickSupport;

import unnamed.ChaptersItemClickListener;
import unnamed.ChaptersScrollListener;

public class ChaptersFragment extends BaseFragment<VideoPlayerActivity> {

    private View rootView;

    private RecyclerView recyclerView;
    private GridLayoutManager layoutManager;
    private RecyclerViewChaptersAdapter chaptersAdapter;

    private FilmObject film;
    private List<ChapterObject> chapters;

    private IPlayVideoFilmListener listener;

    // Accessors used by the listener classes
    public static List<ChapterObject> getChapters(ChaptersFragment fragment) {
        return fragment.chapters;
    }

    public static IPlayVideoFilmListener getListener(ChaptersFragment fragment) {
        return fragment.listener;
    }

    public static FilmObject getFilm(ChaptersFragment fragment) {
        return fragment.film;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Runs on every call, even when the view is reused, but the grid keeps the episodes of the
        // film present at first creation. getArguments must be non-null here and should hold a
        // FilmObject under "chapter_key".
        film = (FilmObject) getArguments().getSerializable("chapter_key");

        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_chapters, container, false);

            initViews();

            // A separate list, so the adapter does not hold the film's own list object; a null
            // episode list gives an empty grid.
            chapters = new ArrayList<>();

            if (film.eposides != null) {
                chapters.addAll(film.eposides);
            }

            // The film name and photo are passed once for the whole list, alongside the episodes.
            chaptersAdapter = new RecyclerViewChaptersAdapter(chapters, film.film_name, film.photo);
            layoutManager = new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(chaptersAdapter);

            recyclerView.setOnScrollListener(new ChaptersScrollListener(this));

            ItemClickSupport.addTo(recyclerView).setOnItemClickListener(new ChaptersItemClickListener(this));
        }

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, getListener returns null, so listener classes reading it need a null check.
        listener = null;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        listener = (IPlayVideoFilmListener) activity;
    }

    private void initViews() {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerview);
    }

}
