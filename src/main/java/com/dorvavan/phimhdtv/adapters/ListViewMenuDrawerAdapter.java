/*
 * Drives a drawer menu list built from an array of titles and highlights the row at
 * selectedPosition. setSeletedPosition stores the new index and calls notifyDataSetChanged, which
 * makes the list rebind so every row re-evaluates its highlight in getView. Row views are reused
 * through an ItemViewHolder kept in the view tag.
 */
package com.dorvavan.phimhdtv.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvavan.phimhdtv.R;

import unnamed.ItemViewHolder;

public class ListViewMenuDrawerAdapter extends BaseAdapter {

    private String[] menuTitles;

    // the current position selected
    private int selectedPosition = 0;

    public ListViewMenuDrawerAdapter(String[] titles){
        this.menuTitles = titles;
    }

    @Override
    public int getCount() {
        return menuTitles.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ItemViewHolder holder;
        // define view hodler
        if(convertView == null){
            holder = new ItemViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_drawer_listview, parent, false);

            // define
            holder.title = (TextView) convertView.findViewById(R.id.text_drawer_listview_item);
            holder.container = (RelativeLayout) convertView.findViewById(R.id.container);

            // set view hodler
            convertView.setTag(holder);
        }else{
            holder = (ItemViewHolder) convertView.getTag();
        }

        // set data
        holder.title.setText(""+menuTitles[position]);

        // Both branches reset the background and text colour because a recycled row may have been
        // the highlighted one. Position 0 is highlighted until another index is set.
        if (selectedPosition == position) {

            // change background
            holder.container.setBackgroundResource(R.color.list_left_menu_bg_on);
            holder.title.setTextColor(Color.parseColor("#42c7b6"));
        } else {
            // change background
            holder.container.setBackgroundResource(android.R.color.transparent);
            holder.title.setTextColor(Color.parseColor("#9c9a9b"));
        }



        return convertView;
    }

    /**
     * set selected position
     * */
    public void setSeletedPosition(int position) {
        selectedPosition = position;
        // Without this call the previously highlighted row keeps its look until the list happens
        // to rebind it.
        notifyDataSetChanged();
    }
}
