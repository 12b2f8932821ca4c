/*
 * Backs an ExpandableListView with a two-level menu in which each MenuObject is a group and its
 * items list supplies the ChildMenuObject rows. Counts, lookups and ids are plain index reads into
 * the menus list. The view methods inflate a layout only when no recycled view is passed in. Group
 * rows show the upper-cased title plus a badge, and switch their background and badge drawable by
 * expanded state.
 */
package com.dorvavan.phimhdtv.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.dorvavan.phimhdtv.R;
import com.dorvavan.phimhdtv.objects.ChildMenuObject;
import com.dorvavan.phimhdtv.objects.MenuObject;

import java.util.List;
import java.util.Locale;

public class ExpandableMenuAdapter extends BaseExpandableListAdapter {

    private List<MenuObject> menus;

    public ExpandableMenuAdapter(List<MenuObject> menus) {
        this.menus = menus;
    }

    @Override
    public int getGroupCount() {
        return menus.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null items list is counted as zero children instead of failing on the null.
        return (menus.get(groupPosition).items != null) ? menus.get(groupPosition).items.size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return menus.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return menus.get(groupPosition).items.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are the positions themselves, so a group's id follows its index and changes if the
        // menus list is reordered.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        final MenuObject menu = menus.get(groupPosition);

        // inflate layout
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expandable_group_title, parent, false);
        }

        // define view
        final TextView title = (TextView) view.findViewById(R.id.text_group_title);
        final TextView badge = (TextView) view.findViewById(R.id.text_badge);

        // set title
        title.setText(menu.title.toUpperCase(Locale.US));

        // set badge
        if (menu.items != null && menu.items.size() > 0) {
            badge.setText(menu.items.size() + "");
        } else {
            badge.setText("1");
        }

        // Both branches set the background and the badge drawable because a recycled view may
        // still carry the other expanded state.
        if (isExpanded) {
            view.setBackgroundColor(Color.parseColor("#42c7b6"));
            badge.setBackgroundResource(R.drawable.key_home);
        } else {
            view.setBackgroundColor(Color.parseColor("#262626"));
            badge.setBackgroundResource(R.drawable.key_films);
        }

        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        // The cast holds only while every items list contains ChildMenuObject instances.
        ChildMenuObject child = (ChildMenuObject) getChild(groupPosition, childPosition);

        // Inflate view
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expandable_child_title, parent, false);
        }

        // define view
        final TextView mText = (TextView) view.findViewById(R.id.text_child_title);

        // set data
        mText.setText(child.title);

        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
