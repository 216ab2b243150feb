/*
 * Routes dashboard actions into SubscriptionViewModel. A browse action posts a one-time event
 * carrying its URL. A dismiss action either calls restore() or posts a restore-purchases event. A
 * support event clears loading and messages, and any other action is ignored.
 */
package com.quatalin.subscriptions

import app.dashboard.ui3.BrowseAction
import app.dashboard.ui3.DashboardAction
import app.dashboard.ui3.DismissAction
import app.dashboard.ui3.ShowSupportEvent
import kotlinx.coroutines.flow.update
import app.data.OneTimeValue
import app.dashboard.ui.RestorePurchasesEvent
import app.dashboard.ui.ShowContentOnBrowserEvent

class SubscriptionActionHandler(
  private val viewModel: SubscriptionViewModel,
) : (DashboardAction) -> Unit {

  override fun invoke(action: DashboardAction) {
    viewModel.run {
      when (action) {
        is BrowseAction -> {
          val url = action.url
          liveEvents.value = OneTimeValue(ShowContentOnBrowserEvent(url))
        }

        is DismissAction -> {
          // restore() runs only when a user token exists; with no token, the screen gets
          // RestorePurchasesEvent instead.
          val token = userRepository.getUserToken()
          if (token != null) {
            restore()
          } else {
            liveEvents.value = OneTimeValue(RestorePurchasesEvent.INSTANCE)
          }
        }

        is ShowSupportEvent -> {
          mutableState.update { it.copy(loading = false, message = emptyList()) }
        }

        else -> {
        }
      }
    }
  }
}
