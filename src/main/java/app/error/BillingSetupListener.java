package app.error;

import com.quatalin.core.BillingClientWrapper;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

public final class BillingSetupListener implements BillingClientStateListener {
    public final BillingClientWrapper wrapper;

    public BillingSetupListener(BillingClientWrapper wrapper) {
        this.wrapper = wrapper;
    }

    /**
     * Only code 0 sets mutableConnected to true. A failure only logs the message and leaves it
     * at its previous value, and nothing here retries.
     */
    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        BillingClientWrapper billingClientWrapper = this.wrapper;
        String billingTag = billingClientWrapper.tag;
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int i = billingResult.getResponseCode();
        if (i == 0) {
            billingClientWrapper.mutableConnected.setValue(Boolean.TRUE);
            Timber.Forest logTree = Timber.Forest;
            logTree.tag(billingTag);
            logTree.d("Billing connection succeeded.");
            return;
        }
        Timber.Forest logTree2 = Timber.Forest;
        logTree2.tag(billingTag);
        logTree2.d("Billing connection failed: " + billingResult.getDebugMessage());
    }

    /** Nothing reconnects here; PurchaseServiceImpl.connect starts a new connection when asked. */
    @Override
    public final void onBillingServiceDisconnected() {
    }
}
