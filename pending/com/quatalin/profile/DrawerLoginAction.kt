/*
 * When invoked, wraps an ItemModel carrying Action.NAVIGATE_TO_LOGIN in an EventResult and passes
 * it to itemActionEvent.k on the dashboard view model.
 */
package com.quatalin.profile

import com.quatalin.core.common.enums.Action
import com.quatalin.core.models.ItemModel
import com.quatalin.dashboard.DashboardViewModel
import event.EventResult

private class DrawerLoginAction(private val viewModel: DashboardViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.itemActionEvent.k(EventResult(ItemModel(action = Action.NAVIGATE_TO_LOGIN)))
    }
}
