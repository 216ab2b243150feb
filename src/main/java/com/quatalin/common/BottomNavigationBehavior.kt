/*
 * A CoordinatorLayout behavior for a bottom view that takes part only in vertical nested scrolls
 * and does nothing when a scroll stops.
 */
package com.quatalin.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat

class BottomNavigationBehavior<V : View>(context: Context, attrs: AttributeSet) :
    CoordinatorLayout.Behavior<V>(context, attrs) {
    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        bottomNavigationView: V,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        // The check is an exact match, so a scroll reporting both axes is declined, and declined
        // scrolls bring no further nested-scroll callbacks.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL
    }

    override fun onStopNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        bottomNavigationView: V,
        target: View,
        type: Int
    ) {
    }
}
