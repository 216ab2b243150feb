package app.error;

import com.quatalin.core.BillingClientWrapper;

import logging.Logger2;

import runtime.NullChecks;

import text.Strings;

public final class BillingSetupListener {
    public final BillingClientWrapper wrapper;

    public BillingSetupListener(BillingClientWrapper wrapper) {
        this.wrapper = wrapper;
    }

    /**
     * Only code 0 sets isConnected to true. A failure only logs the message and leaves isConnected
     * at its previous value, and nothing here retries.
     */
    public final void onSetupFinished(com.android.billingclient.api.a_2 billingResult) {
        BillingClientWrapper billingClientWrapper = this.wrapper;
        String billingTag = billingClientWrapper.tag;
        NullChecks.checkParameter(billingResult, "billingResult");
        int i = billingResult.a;
        if (i == 0) {
            billingClientWrapper.isConnected.setValue(Boolean.TRUE);
            Logger2.LogTree logTree = Logger2.global;
            logTree.tag(billingTag);
            logTree.log("Billing connection succeeded.");
            return;
        }
        Logger2.LogTree logTree2 = Logger2.global;
        logTree2.tag(billingTag);
        logTree2.log(Strings.concat("Billing connection failed: ", billingResult.b));
    }
}
