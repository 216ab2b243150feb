package app.error;

import com.quatalin.core.BillingClientWrapper;

import logging.Logger2;

import runtime.NullChecks;

public final class PurchaseConsumeListener {
    public final BillingClientWrapper wrapper;

    public PurchaseConsumeListener(BillingClientWrapper wrapper) {
        this.wrapper = wrapper;
    }

    /**
     * Logs success under the wrapper's tag whatever the result code. Both arguments must be
     * non-null.
     */
    public final void onConsumeResponse(com.android.billingclient.api.a_2 billingResult, String purchaseToken) {
        NullChecks.checkParameter(billingResult, "<unused var>");
        NullChecks.checkParameter(purchaseToken, "<unused var>");
        Logger2.LogTree logTree = Logger2.global;
        logTree.tag(this.wrapper.tag);
        logTree.log("Purchase consumed successfully");
    }
}
