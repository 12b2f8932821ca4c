package com.dorvavan.phimhdtv.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorvavan.phimhdtv.R;
import com.dorvavan.phimhdtv.objects.ChapterObject;

import java.util.List;

/**
 * Lists one film's chapters. The film name and cover URL given to the constructor are the same on
 * every row. Only the chapter name and view count change per position.
 */
public class RecyclerViewChaptersAdapter extends RecyclerView.Adapter<RecyclerViewChaptersAdapter.ChapterViewHolder> {

    public static class ChapterViewHolder extends RecyclerView.ViewHolder {

        public ImageView mImageView;
        public TextView mTextViewTitle;
        public TextView mTextViewChap;
        public TextView mTextViewViews;

        /**
         * The layout ids are shared with film rows: item_film_name holds the chapter title,
         * item_startup the film name, and item_view_count the views.
         */
        public ChapterViewHolder(View v) {
            super(v);

            // Define items
            mImageView = (ImageView) v.findViewById(R.id.item_cover);
            mTextViewTitle = (TextView) v.findViewById(R.id.item_film_name);
            mTextViewChap = (TextView) v.findViewById(R.id.item_startup);
            mTextViewViews = (TextView) v.findViewById(R.id.item_view_count);
        }
    }

    private String coverUrl;
    private String filmName;
    private List<ChapterObject> chapters;

    public RecyclerViewChaptersAdapter(List<ChapterObject> chaps, String filmName, String photo) {
        this.chapters = chaps;
        this.filmName = filmName;
        this.coverUrl = photo;
    }

    @Override
    public ChapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler, parent, false);

        return new ChapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ChapterViewHolder holder, int position) {

        final ChapterObject chap = chapters.get(position);

        // Update the views
        holder.mTextViewTitle.setText("Tập " + chap.chapter_name);
        holder.mTextViewChap.setText(filmName);
        holder.mTextViewViews.setText(chap.views);
        // Every row loads the same cover through the shared ImageLoader instance, which must be
        // initialised before any row is bound.
        ImageLoader.getInstance().displayImage(coverUrl, holder.mImageView);
    }

    @Override
    public int getItemCount() {
        return chapters.size();
    }
}
