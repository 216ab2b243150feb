/*
 * On a purchase click, posts an AuthRequired event when the user has no token, otherwise a
 * purchase request for the selected SKU; with no SKU selected nothing is posted.
 */
package com.quatalin.subscriptions

import app.data.OneTimeValue as Event
import app.dashboard.ui.RestorePurchasesEvent as AuthRequired
import app.dashboard.ui.LaunchBillingFlowEvent as PurchaseRequest

internal class PurchaseClickAction(
    val subscriptionViewModel: SubscriptionViewModel,
) : Function0<Unit> {
    override fun invoke() {
        with(subscriptionViewModel) {
            if ((userRepository.getUserToken() == null)) {
                liveEvents.value = Event(AuthRequired.INSTANCE)
            } else {
                selectedSku?.let { sku ->
                    liveEvents.value = Event(PurchaseRequest(sku))
                }
            }
        }
    }
}
