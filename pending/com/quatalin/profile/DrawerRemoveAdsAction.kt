/*
 * Drawer callback that builds an ItemModel from the remove_ads string, 0, Action.REMOVE_ADS and
 * false, wraps it in an EventResult and passes it to itemActionEvent.k.
 */
package com.quatalin.profile

import com.quatalin.core.common.enums.Action
import com.quatalin.core.models.ItemModel
import com.quatalin.dashboard.DashboardViewModel
import com.quatalin.R
import event.EventResult

private class DrawerRemoveAdsAction(private val viewModel: DashboardViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.itemActionEvent.k(EventResult(ItemModel(R.string.remove_ads, 0, Action.REMOVE_ADS, false)))
    }
}
