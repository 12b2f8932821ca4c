/*
 * A ListView that, while expanded (the default), measures itself tall enough to hold every row
 * instead of scrolling inside a bounded height. When collapsed it uses the parent's height spec.
 * The spec used for the last expanded pass is kept and returned by getActuallyHeight.
 */
package com.dorvavan.phimhdtv.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class CustomListviewDrawer extends ListView {

    private boolean expanded = true;

    public CustomListviewDrawer(Context context) {
        super(context);
    }

    public CustomListviewDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomListviewDrawer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Holds a packed measure spec (mode bits plus size), not a pixel height. It stays 0 until an
     * expanded measure pass runs, and it keeps its last value after collapsing.
     */
    private int actuallyHeight;

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Only stores the flag, which takes effect at the next measure pass; it does not request a
     * layout itself.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // When expanded, measure with the largest possible height so all rows are shown
        if (isExpanded()) {
            // MEASURED_SIZE_MASK is the largest size a measure spec can carry, so with AT_MOST the
            // list reports the full height of all its rows.
            actuallyHeight = MeasureSpec.makeMeasureSpec(View.MEASURED_SIZE_MASK, MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, actuallyHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public int getActuallyHeight() {
        return actuallyHeight;
    }
}
