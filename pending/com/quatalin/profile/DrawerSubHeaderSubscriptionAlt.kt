/*
 * Passes the view model's actionEvent a new Event per call, wrapping an ItemModel with the same
 * values DrawerSubHeaderSubscription uses.
 */
package com.quatalin.profile

import com.quatalin.core.common.enums.Action
import com.quatalin.core.models.ItemModel
import com.quatalin.dashboard.DashboardViewModel
import kotlin.jvm.internal.Lambda
import legal.Event

internal class DrawerSubHeaderSubscriptionAlt(val viewModel: DashboardViewModel) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        viewModel.actionEvent.k(Event(ItemModel(0, 0, Action.NAV_PLAYSTORE_SUBSCRIPTION, false)))
    }
}
