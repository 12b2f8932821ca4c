/*
 * An ExpandableListView that always measures with the largest possible AT_MOST height and discards
 * the parent's height spec. It therefore reports a height that fits every group and child row
 * currently shown, instead of scrolling.
 */
package com.dorvavan.phimhdtv.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListView;

public class CustomWrapExpandableListView extends ExpandableListView {
    public CustomWrapExpandableListView(Context context) {
        super(context);
    }

    public CustomWrapExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomWrapExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Largest size a spec can carry; AT_MOST lets the list report the sum of its rows up to
        // that bound.
        int expandSpec = MeasureSpec.makeMeasureSpec(View.MEASURED_SIZE_MASK, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
