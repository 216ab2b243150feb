/*
 * Sends the same remove-ads EventResult as DrawerRemoveAdsAction through itemActionEvent.k; the
 * two file-private classes differ only in name, so both give identical results.
 */
package com.quatalin.profile

import com.quatalin.core.common.enums.Action
import com.quatalin.core.models.ItemModel
import com.quatalin.dashboard.DashboardViewModel
import com.quatalin.R
import event.EventResult

private class DrawerRemoveAdsSecondaryAction(private val viewModel: DashboardViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.itemActionEvent.k(EventResult(ItemModel(R.string.remove_ads, 0, Action.REMOVE_ADS, false)))
    }
}
