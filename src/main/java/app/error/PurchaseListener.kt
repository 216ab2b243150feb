/*
 * Handles purchase-query results and task failures for an owner passed as Any, which is cast to
 * the type each callback needs. A successful query publishes the purchase list, and any other code
 * is only logged. A failure ends the owner's channel with an error.
 */
package app.error

import com.android.billingclient.api.PurchasesResponseListener as PurchasesCallback
import timber.log.Timber
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.android.gms.tasks.OnFailureListener
import com.quatalin.core.BillingClientWrapper
import com.quatalin.core.common.Result2
import kotlinx.coroutines.channels.ProducerScope

class PurchaseListener(private val owner: Any) : PurchasesCallback, OnFailureListener {
    override fun onQueryPurchasesResponse(billingResult: BillingResult, list: List<Purchase>) {
        // Here the owner must be a BillingClientWrapper, or the cast throws ClassCastException.
        owner as BillingClientWrapper
        val purchases = owner.mutablePurchases
        when (billingResult.responseCode) {
            // Code 0 is the billing OK code, and both branches publish, an empty list included.
            0 -> {
                if (list.isNotEmpty()) {
                    purchases.value = list
                } else {
                    purchases.value = emptyList()
                }
            }
            else -> {
                val debugMessage = billingResult.debugMessage
                Timber.Forest.tag(owner.tag)
                Timber.Forest.d("queryInAppPurchases Failed: $debugMessage")
            }
        }
    }

    override fun onFailure(exception: Exception) {
        // In this callback the owner must be a ProducerScope instead.
        owner as ProducerScope<Any?>
        owner.trySend(Result2.Error(-1000, exception))
        // Closing after the send makes the error the last item the channel delivers.
        owner.close()
    }
}
