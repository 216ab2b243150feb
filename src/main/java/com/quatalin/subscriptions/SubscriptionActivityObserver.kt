/*
 * Reacts to the login flag: only true makes the activity's view model query product details.
 */
package com.quatalin.subscriptions

internal class SubscriptionActivityObserver(
  private val activity: SubscriptionActivity,
) : (Boolean) -> Unit {
  override fun invoke(loggedIn: Boolean) {
    if (loggedIn) {
      activity.viewModel.queryProductDetails()
    }
  }
}
