/*
 * On each call, passes the view model's actionEvent a new Event wrapping an ItemModel of
 * R.string.remove_ads, 0, Action.REMOVE_ADS and false.
 */
package com.quatalin.profile

import com.quatalin.R
import com.quatalin.core.common.enums.Action
import com.quatalin.core.models.ItemModel
import com.quatalin.dashboard.DashboardViewModel
import kotlin.jvm.internal.Lambda
import legal.Event

internal class DrawerSubHeaderRemoveAds(val viewModel: DashboardViewModel) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        viewModel.actionEvent.k(Event(ItemModel(R.string.remove_ads, 0, Action.REMOVE_ADS, false)))
    }
}
