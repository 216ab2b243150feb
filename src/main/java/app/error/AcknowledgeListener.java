/*
 * Handles the billing library's acknowledgement reply for one purchase: success is logged and the
 * purchase is handed back through offerAcknowledged, while any other response becomes a
 * "fail_acknowledge" analytics event carrying the code and debug message.
 */
package app.error;

import com.android.billingclient.api.Purchase;
import com.quatalin.core.BillingClientWrapper;

import java.util.LinkedHashMap;

import app.data.AnalyticsModel;

import kotlin.Pair;

import kotlinx.coroutines.channels.ChannelResult;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;

public final class AcknowledgeListener implements AcknowledgePurchaseResponseListener {
    public final BillingClientWrapper wrapper;
    public final Purchase purchase;

    public AcknowledgeListener(BillingClientWrapper wrapper, Purchase purchase) {
        this.wrapper = wrapper;
        this.purchase = purchase;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        onAcknowledgeResult(billingResult);
    }

    public final void onAcknowledgeResult(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int i = billingResult.getResponseCode();
        BillingClientWrapper billingClientWrapper = this.wrapper;
        // Response code 0 is OK in the Play Billing library; every other code goes to analytics
        // and nothing here retries the acknowledgement.
        if (i == 0) {
            Timber.Forest logTree = Timber.Forest;
            logTree.tag(billingClientWrapper.tag);
            logTree.d("acknowledgePurchase: success");
            billingClientWrapper.offerAcknowledged(this.purchase);
            return;
        }
        // linkedMapOf keeps insertion order, so error_code comes before error_message in the event
        // map; the purchase itself is not included.
        LinkedHashMap mapL = MapsKt.linkedMapOf(new Pair[]{new Pair("error_code", Integer.valueOf(i)), new Pair("error_message", billingResult.getDebugMessage())});
        AnalyticsModel analyticsModel = new AnalyticsModel(mapL, "fail_acknowledge");
        billingClientWrapper.analyticsManager.handleEvent(analyticsModel);
    }
}
