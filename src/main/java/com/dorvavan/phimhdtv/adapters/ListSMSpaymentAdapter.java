/*
 * Shows a three-column list in which row i takes its texts from index i of three parallel string
 * arrays. The row count comes from the first array only, so the other two must be at least as long
 * or getView throws ArrayIndexOutOfBoundsException. Rows reuse recycled views through a ViewHolder
 * kept in the view's tag.
 */
package com.dorvavan.phimhdtv.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorvavan.phimhdtv.R;

public class ListSMSpaymentAdapter extends BaseAdapter {

    /**
     * Caches the three TextViews of one row so a recycled view skips the findViewById lookups.
     */
    public static class ViewHolder{

        public TextView tv1;
        public TextView tv2;
        public TextView tv3;

    }

    private String[] col1Texts;
    private String[] col2Texts;
    private String[] col3Texts;

    public ListSMSpaymentAdapter(String[] col1, String[] col2, String[] col3){
        this.col1Texts = col1;
        this.col2Texts = col2;
        this.col3Texts = col3;
    }

    @Override
    public int getCount() {
        return col1Texts.length;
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
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // define view hodler
        if(convertView == null){
            holder = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_listview_payment_sms, parent, false);

            // define
            holder.tv1 = (TextView) convertView.findViewById(R.id.textViewSms);
            holder.tv2 = (TextView) convertView.findViewById(R.id.textViewSmsContent);
            holder.tv3 = (TextView) convertView.findViewById(R.id.textViewSmsCode);

            // set view hodler
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        // set data
        holder.tv1.setText(col1Texts[position]);
        holder.tv2.setText(col2Texts[position]);
        holder.tv3.setText(col3Texts[position]);

        return convertView;
    }
}
