/*
 * Lists films in a RecyclerView and appends one footer row after the last film. getItemCount
 * reports films.size() + 1, and getItemViewType marks the position equal to films.size() as the
 * footer. onCreateViewHolder and onBindViewHolder branch on that type or holder class to inflate
 * and fill either a footer or a film row. Film rows show the upper-cased name, the start-up text
 * in parentheses, the view count, the IMDb point and a cover loaded by Universal Image Loader.
 */
package com.dorvavan.phimhdtv.adapters;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorvavan.phimhdtv.R;
import com.dorvavan.phimhdtv.objects.FilmObject;

import java.util.List;
import java.util.Locale;

public class RecyclerViewFilmsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and compared in onCreateViewHolder; any value
     * other than the footer code produces a film row.
     */
    private static final int FILMS_FOOTER_TYPE = 0;
    private static final int FILMS_ITEM_TYPE = 1;

    /**
     * Holds the footer layout and has no fields, because nothing is bound into it.
     */
    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View v) {
            super(v);
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView mImageViewFilmCover;
        public TextView mTextViewFilmName;
        public TextView mTextViewStartUp;
        public TextView mTextViewViewCount;
        public TextView mTextViewImdbRating;

        public ItemViewHolder(View v) {
            super(v);

            // Define items
            mImageViewFilmCover = (ImageView) v.findViewById(R.id.item_cover);
            mTextViewFilmName = (TextView) v.findViewById(R.id.item_film_name);
            mTextViewStartUp = (TextView) v.findViewById(R.id.item_startup);
            mTextViewViewCount = (TextView) v.findViewById(R.id.item_view_count);
            mTextViewImdbRating = (TextView) v.findViewById(R.id.item_imdb_rating);
        }
    }

    private List<FilmObject> films;

    public RecyclerViewFilmsAdapter(List<FilmObject> mfilms) {
        this.films = mfilms;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == FILMS_FOOTER_TYPE) {
            // Create a new view.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler_footer, parent, false);
            viewHolder = new FooterViewHolder(view);
        } else {
            // Create a new view.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler, parent, false);
            // Return ViewHolder
            viewHolder = new ItemViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The footer is recognised by holder class and has no data to bind, so only a log line is
        // written for it.
        if (holder instanceof FooterViewHolder)
            Log.v("RECYCLER FILMS ADAPTER", "THIS IS FOOTER ");
        else if (holder instanceof ItemViewHolder) {

            // Get film
            final FilmObject item = films.get(position);

            // Update the views
            ((ItemViewHolder) holder).mTextViewFilmName.setText("" + item.film_name.toUpperCase(Locale.US));
            ((ItemViewHolder) holder).mTextViewStartUp.setText("( " + item.getStartUp() + " )");
            ((ItemViewHolder) holder).mTextViewViewCount.setText("" + item.views);
            ((ItemViewHolder) holder).mTextViewImdbRating.setText("" + item.imdb_point);
            // ImageLoader.getInstance() needs the library singleton to have been initialised with
            // a configuration before any row binds.
            ImageLoader.getInstance().displayImage(item.photo, ((ItemViewHolder) holder).mImageViewFilmCover);
        }
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the footer row. With 10 films there are 11 positions: 0 to 9 are films
        // and 10 is the footer. An empty list still shows the footer alone.
        return films.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With films.size() of 10, position 10 returns FILMS_FOOTER_TYPE and every lower position
        // returns FILMS_ITEM_TYPE, so films.get is never called with the footer index.
        if (position == films.size())
            return FILMS_FOOTER_TYPE;
        return FILMS_ITEM_TYPE;
    }
}
