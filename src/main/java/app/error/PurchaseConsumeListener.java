/*
 * Receives the billing library's consume reply and logs a fixed success line under the wrapper's
 * tag; both arguments are only null-checked, so the same message is logged whatever the response
 * code.
 */
package app.error;

import com.android.billingclient.api.ConsumeResponseListener;

import com.quatalin.core.BillingClientWrapper;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;
import com.android.billingclient.api.BillingResult;

public final class PurchaseConsumeListener implements ConsumeResponseListener {
    public final BillingClientWrapper wrapper;

    public PurchaseConsumeListener(BillingClientWrapper wrapper) {
        this.wrapper = wrapper;
    }

    public final void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        Intrinsics.checkNotNullParameter(billingResult, "<unused var>");
        Intrinsics.checkNotNullParameter(purchaseToken, "<unused var>");
        Timber.Forest logTree = Timber.Forest;
        logTree.tag(this.wrapper.tag);
        logTree.d("Purchase consumed successfully");
    }
}
