/*
 * Sends the same subscription EventResult as DrawerSubscriptionAction through itemActionEvent.k;
 * the two file-private classes differ only in name.
 */
package com.quatalin.profile

import com.quatalin.core.common.enums.Action
import com.quatalin.core.models.ItemModel
import com.quatalin.dashboard.DashboardViewModel
import event.EventResult

private class DrawerSubscriptionSecondaryAction(private val viewModel: DashboardViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.itemActionEvent.k(EventResult(ItemModel(0, 0, Action.NAV_PLAYSTORE_SUBSCRIPTION, false)))
    }
}
