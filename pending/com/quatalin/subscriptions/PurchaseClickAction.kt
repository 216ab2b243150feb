package com.quatalin.subscriptions

import app.data.OneTimeValue as Event
import model.AuthRequired
import model.PurchaseRequest

internal class PurchaseClickAction(
    val subscriptionViewModel: SubscriptionViewModel,
) : Function0<Unit> {
    override fun invoke() {
        with(subscriptionViewModel) {
            // Without a token the user is sent to sign in. With one, nothing is posted while no
            // SKU is selected.
            if ((preferences.token() == null)) {
                events.value = Event(AuthRequired)
            } else {
                selectedSku?.let { sku ->
                    events.value = Event(PurchaseRequest(sku))
                }
            }
        }
    }
}
