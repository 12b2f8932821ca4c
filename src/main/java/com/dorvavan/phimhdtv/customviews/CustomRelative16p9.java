/*
 * A RelativeLayout that, while autoResize is on (the default), ignores the parent's height spec
 * and sets its height to 9/16 of its width, which keeps its content in a 16:9 frame. Turning
 * autoResize off restores normal measuring.
 */
package com.dorvavan.phimhdtv.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class CustomRelative16p9 extends RelativeLayout {

    public CustomRelative16p9(Context context) {
        super(context);
    }

    public CustomRelative16p9(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRelative16p9(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Boxed Boolean that onMeasure unboxes, so passing null to setAutoResize makes the next
     * measure throw a NullPointerException.
     */
    private Boolean autoResize = true;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (autoResize) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Multiplying before dividing keeps precision in integer math: a width of 1080 gives
            // 9720 / 16 = 607.
            int height = 9 * width / 16;
            int heightMeasureSpec1 = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);

            super.onMeasure(widthMeasureSpec, heightMeasureSpec1);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Takes effect on the next measure pass; no layout is requested here.
     */
    public void setAutoResize(Boolean autoResize) {
        this.autoResize = autoResize;
    }
}
