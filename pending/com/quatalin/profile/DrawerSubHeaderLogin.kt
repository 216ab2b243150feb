/*
 * On each call, wraps an ItemModel with action NAVIGATE_TO_LOGIN in an Event and passes it to the
 * view model's actionEvent.
 */
package com.quatalin.profile

import com.quatalin.core.common.enums.Action
import com.quatalin.core.models.ItemModel
import com.quatalin.dashboard.DashboardViewModel
import kotlin.jvm.internal.Lambda
import legal.Event

internal class DrawerSubHeaderLogin(val viewModel: DashboardViewModel) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        viewModel.actionEvent.k(Event(ItemModel(action = Action.NAVIGATE_TO_LOGIN)))
    }
}
