package app.error;

import com.quatalin.core.BillingClientWrapper;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

import text.Strings;
import com.android.billingclient.api.BillingResult;

public final class BillingSetupListener {
    public final BillingClientWrapper wrapper;

    public BillingSetupListener(BillingClientWrapper wrapper) {
        this.wrapper = wrapper;
    }

    /**
     * Only code 0 sets isConnected to true. A failure only logs the message and leaves isConnected
     * at its previous value, and nothing here retries.
     */
    public final void onSetupFinished(BillingResult billingResult) {
        BillingClientWrapper billingClientWrapper = this.wrapper;
        String billingTag = billingClientWrapper.tag;
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int i = billingResult.getResponseCode();
        if (i == 0) {
            billingClientWrapper.isConnected.setValue(Boolean.TRUE);
            Timber.Forest logTree = Timber.Forest;
            logTree.tag(billingTag);
            logTree.d("Billing connection succeeded.");
            return;
        }
        Timber.Forest logTree2 = Timber.Forest;
        logTree2.tag(billingTag);
        logTree2.d(Strings.concat("Billing connection failed: ", billingResult.getDebugMessage()));
    }
}
