// Stand-in for CarouselZoomPostLayoutListener (com.mig35:carousellayoutmanager), which no registry
// serves: the centred item shows full size, and items shrink to 70% one item width away.
package com.mig35.carousellayoutmanager;

import android.view.View;

public class CarouselZoomPostLayoutListener implements CarouselLayoutManager.PostLayoutListener {

    @Override
    public void transformChild(View child, float distance) {
        float scale = 1f - 0.3f * Math.min(1f, Math.abs(distance));
        child.setScaleX(scale);
        child.setScaleY(scale);
    }
}
