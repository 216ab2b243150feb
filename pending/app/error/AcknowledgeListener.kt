package app.error

import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.quatalin.core.BillingClientWrapper
import timber.log.Timber

/**
 * Answers BillingClient.acknowledgePurchase for the purchase BillingClientWrapper has just
 * received: the outcome is logged under the wrapper's tag.
 */
class AcknowledgeListener(
    private val wrapper: BillingClientWrapper,
    private val purchase: Purchase,
) : AcknowledgePurchaseResponseListener {
    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        Timber.tag(wrapper.tag)
            .d("acknowledgePurchase ${purchase.products}: ${billingResult.responseCode} ${billingResult.debugMessage}")
    }
}
