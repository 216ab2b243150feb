/*
 * When invoked, wraps an ItemModel built from 0, 0, Action.NAV_PLAYSTORE_SUBSCRIPTION and false in
 * an EventResult and passes it to itemActionEvent.k.
 */
package com.quatalin.profile

import com.quatalin.core.common.enums.Action
import com.quatalin.core.models.ItemModel
import com.quatalin.dashboard.DashboardViewModel
import event.EventResult

private class DrawerSubscriptionAction(private val viewModel: DashboardViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.itemActionEvent.k(EventResult(ItemModel(0, 0, Action.NAV_PLAYSTORE_SUBSCRIPTION, false)))
    }
}
