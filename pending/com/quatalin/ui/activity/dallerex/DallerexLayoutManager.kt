/*
 * A grid layout manager that takes its span count from the caller and overrides o1 to return true.
 */
package com.quatalin.ui.activity.dallerex

import androidx.recyclerview.widget.GridLayoutManager

class DallerexLayoutManager(
    spanCount: Int
) : GridLayoutManager(spanCount) {

    override fun o1() = true
}
