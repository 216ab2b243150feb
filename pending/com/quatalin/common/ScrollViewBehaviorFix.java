/*
 * Layout behavior for a scrolling view under an app bar. After the superclass has run its h step,
 * it sets the view's bottom padding to the app bar's total scroll range plus its top offset, and
 * asks for a new layout only when that value changes.
 */
package com.quatalin.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class ScrollViewBehaviorFix extends AppBarLayout.ScrollingViewBehavior {

    /**
     * Set from the first dependency passed to h and kept after that; later dependencies are never
     * stored.
     */
    public AppBarLayout appBarLayout;

    public ScrollViewBehaviorFix() {
    }

    public ScrollViewBehaviorFix(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final boolean h(CoordinatorLayout coordinatorLayout, View view, View dependency) {
        if (this.appBarLayout == null) {
            this.appBarLayout = (AppBarLayout) dependency;
        }
        super.h(coordinatorLayout, view, dependency);
        AppBarLayout appBarLayout = this.appBarLayout;
        // Pad the bottom by the part of the app bar that is still on screen, so the content end stays visible.
        int totalScrollRange = appBarLayout.getTotalScrollRange() + appBarLayout.getTop();
        int paddingBottom = view.getPaddingBottom();
        // Example: a range of 300 and a top of -120 give 180. If the padding is already 180,
        // nothing is touched and false is returned.
        boolean changed = totalScrollRange != paddingBottom;
        if (changed) {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), totalScrollRange);
            view.requestLayout();
        }
        return changed;
    }
}
