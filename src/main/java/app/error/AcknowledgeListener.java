package app.error;

import com.android.billingclient.api.Purchase;
import com.quatalin.core.BillingClientWrapper;

import java.util.LinkedHashMap;

import app.data.AnalyticsModel;

import kotlin.Pair;

import kotlinx.coroutines.channels.ChannelResult;

import logging.Logger2;

import runtime.NullChecks;

public final class AcknowledgeListener {
    public final BillingClientWrapper wrapper;
    public final Purchase purchase;

    public AcknowledgeListener(BillingClientWrapper wrapper, Purchase purchase) {
        this.wrapper = wrapper;
        this.purchase = purchase;
    }

    /**
     * Code 0 logs and offers the purchase to acknowledgedPurchases with trySend. That call does
     * not block, and its result is discarded, so a full or closed channel drops the purchase. Any
     * other code sends a "fail_acknowledge" analytics event with error_code and error_message.
     */
    public final void onAcknowledgeResult(com.android.billingclient.api.a_2 billingResult) {
        NullChecks.checkParameter(billingResult, "billingResult");
        int i = billingResult.a;
        BillingClientWrapper billingClientWrapper = this.wrapper;
        if (i == 0) {
            Logger2.LogTree logTree = Logger2.global;
            logTree.tag(billingClientWrapper.tag);
            logTree.log("acknowledgePurchase: success");
            ChannelResult.box_impl(billingClientWrapper.acknowledgedPurchases.trySend_JP2dKIU(this.purchase));
            return;
        }
        LinkedHashMap mapL = kotlin.collections.b_2.l(new Pair[]{new Pair("error_code", Integer.valueOf(i)), new Pair("error_message", billingResult.b)});
        AnalyticsModel analyticsModel = new AnalyticsModel(mapL, "fail_acknowledge");
        billingClientWrapper.analyticsManager.logEvent(analyticsModel);
    }
}
