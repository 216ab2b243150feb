/*
 * Stores the chosen SKU on the view model, where PurchaseClickAction reads it.
 */
package com.quatalin.subscriptions

internal class SkuSelectedAction(
    val subscriptionViewModel: SubscriptionViewModel,
) : Function1<String, Unit> {
    override fun invoke(sku: String) {
        subscriptionViewModel.selectedSku = sku
    }
}
