// Stand-in for CarouselLayoutManager (com.azoft.carousellayoutmanager): the zoom transformation.
package com.azoft.carousellayoutmanager;

import android.view.View;

/**
 * Shrinks items by their distance from the centre: full size in the centre, two thirds one item
 * away, and so on.
 */
public class CarouselZoomPostLayoutListener implements CarouselLayoutManager.PostLayoutListener {

    @Override
    public void transformChild(View child, float itemPositionToCenterDiff) {
        float scale = 1f / (1f + 0.5f * Math.abs(itemPositionToCenterDiff));
        child.setScaleX(scale);
        child.setScaleY(scale);
    }
}
