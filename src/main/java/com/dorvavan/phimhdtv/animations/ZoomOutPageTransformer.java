package com.dorvavan.phimhdtv.animations;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Shrinks and fades neighbouring pages. position is the page's offset in page widths: 0 is
 * centred, and -1 or 1 is one full page to either side.
 */
public class ZoomOutPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();
        int pageHeigh = view.getHeight();
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.setAlpha(0);

        } else if (position <= 1) { // [-1,1 ]

            // Modify the default slide transition to shrink the page as well
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
            // Center vertically
            float vertMargin = pageHeigh * (1 - scaleFactor) / 2;
            // Center horizontally
            float horizMargin = pageWidth * (1 - scaleFactor) / 2;
            // The shift pulls the shrunken page back toward the centre. Left pages move right and
            // right pages move left.
            if (position < 0) {//[-1;0)
                view.setTranslationX(horizMargin - vertMargin / 2);
            } else {//[0;1]
                view.setTranslationX(-horizMargin + vertMargin / 2);
            }

            // Scale the page down (between MIN_SCALE and 1)
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);

            // Fade the page relative to its size.
            view.setAlpha(MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE)  * (1 - MIN_ALPHA));

        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            view.setAlpha(0);
        }
    }
}
