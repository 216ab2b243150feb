/*
 * Answers Play Billing's binder calls inside a Robolectric test, with no store app installed.
 * install() registers the store's billing service and its bind action with the shadow package
 * manager and hands this object back for any bind to it. Every reply is built by answer(). Product
 * queries go through products(), which records the ids in asked and describes each one with
 * details(). Purchase attempts are refused with code 3, and zzg also records the sku in bought.
 */
package com.quatalin.subscriptions

import android.app.Application
import android.content.ComponentName
import android.content.IntentFilter
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.internal.play_billing.zzak
import com.google.android.gms.internal.play_billing.zzan
import com.google.android.gms.internal.play_billing.zzap
import com.google.android.gms.internal.play_billing.zzaa
import com.google.android.gms.internal.play_billing.zzac
import com.google.android.gms.internal.play_billing.zzae
import com.google.android.gms.internal.play_billing.zzag
import com.google.android.gms.internal.play_billing.zzai
import com.google.android.gms.internal.play_billing.zzar
import com.google.android.gms.internal.play_billing.zzy
import org.robolectric.Shadows.shadowOf

/**
 * The Play Store's billing service for tests (Play Billing binds to it by its AIDL interface, whose names the library
 * hides): it lists each product asked for at a made-up price and owns no purchase; a purchase is refused as
 * unavailable, so nothing is ever paid.
 */
class PlayStore : zzar("com.android.vending.billing.IInAppBillingService"), zzan {
    /**
     * Every product id asked for, in order and across calls, with duplicates kept.
     */
    val asked = mutableListOf<String>()
    /**
     * The sku of each zzg call in call order, null included; none of them is ever granted.
     */
    val bought = mutableListOf<String?>()

    /**
     * The service is added first so the intent filter has a component to attach to; the last step
     * makes a bind to that component deliver this object as its binder.
     */
    fun install() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val service = ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService")
        shadowOf(app.packageManager).addServiceIfNotPresent(service)
        shadowOf(app.packageManager).addIntentFilterForService(service, IntentFilter("com.android.vending.billing.InAppBillingService.BIND"))
        shadowOf(app).setComponentNameAndServiceForBindService(service, this)
    }

    /**
     * Code 0 carries an empty debug message and any other code carries "Billing is unavailable".
     * The three purchase lists are always present and empty, so no reply ever reports an owned
     * purchase.
     */
    private fun answer(code: Int = 0) = Bundle().apply {
        putInt("RESPONSE_CODE", code)
        putString("DEBUG_MESSAGE", if (code == 0) "" else "Billing is unavailable")
        for (key in listOf("INAPP_PURCHASE_ITEM_LIST", "INAPP_PURCHASE_DATA_LIST", "INAPP_DATA_SIGNATURE_LIST"))
            putStringArrayList(key, arrayListOf())
    }

    /** A product's details as the store describes it: a base plan for a subscription, one offer otherwise. */
    private fun details(id: String, type: String): String {
        // The price follows the id's length: id "gold" gives 4_000_000 micros and "$4.00" in USD.
        // A subscription gets one monthly base plan named after the id, with offer token "token-"
        // plus the id; any other type gets a one-time offer at that price.
        val micros = 1_000_000L * (id.length)
        val price = """"priceAmountMicros":$micros,"priceCurrencyCode":"USD","formattedPrice":"$${id.length}.00""""
        val offer = if (type == "subs")
            """"subscriptionOfferDetails":[{"offerIdToken":"token-$id","basePlanId":"$id","offerTags":[],"pricingPhases":[{$price,"billingPeriod":"P1M","recurrenceMode":1,"billingCycleCount":0}]}]"""
        else """"oneTimePurchaseOfferDetails":{$price}"""
        return """{"productId":"$id","type":"$type","title":"$id plan (App)","name":"$id plan","description":"","skuDetailsToken":"d-$id",$offer}"""
    }

    private fun products(type: String, request: Bundle): Bundle {
        // A request without ITEM_ID_LIST counts as no ids and gets an empty DETAILS_LIST; the ids
        // are recorded before the reply is built.
        val ids = request.getStringArrayList("ITEM_ID_LIST").orEmpty()
        asked += ids
        return answer().apply { putStringArrayList("DETAILS_LIST", ArrayList(ids.map { details(it, type) })) }
    }

    /**
     * These three return 0 whatever the version, package or type.
     */
    override fun zza(version: Int, pkg: String?, type: String?) = 0
    override fun zzy(version: Int, pkg: String?, type: String?) = 0
    override fun zzc(version: Int, pkg: String?, type: String?, extras: Bundle?) = 0
    override fun zzd(version: Int, pkg: String?, token: String?, extras: Bundle?) = answer()
    override fun zze(version: Int, pkg: String?, token: String?, extras: Bundle?) = answer()
    /**
     * zzf and zzg both answer code 3 with the unavailable message; only zzg records its sku.
     */
    override fun zzf(version: Int, pkg: String?, sku: String?, type: String?, payload: String?) = answer(3)
    override fun zzg(version: Int, pkg: String?, sku: String?, type: String?, payload: String?, extras: Bundle?) = answer(3).also { bought += sku }
    override fun zzh(version: Int, pkg: String?, type: String?, token: String?, extras: Bundle?) = answer()
    override fun zzi(version: Int, pkg: String?, type: String?, token: String?) = answer()
    override fun zzj(version: Int, pkg: String?, type: String?, token: String?, extras: Bundle?) = answer()
    override fun zzk(version: Int, pkg: String?, type: String, request: Bundle) = products(type, request)
    override fun zzl(version: Int, pkg: String?, type: String, request: Bundle, extras: Bundle?) = products(type, request)
    /**
     * The calls from zzm to zzt return without ever invoking their callback.
     */
    override fun zzm(version: Int, pkg: String?, extras: Bundle?, callback: zzy?) {}
    override fun zzn(version: Int, pkg: String?, extras: Bundle?, callback: zzaa?) {}
    override fun zzo(version: Int, pkg: String?, extras: Bundle?, callback: zzac?) {}
    override fun zzp(version: Int, pkg: String?, extras: Bundle?, callback: zzae?) {}
    override fun zzq(version: Int, pkg: String?, extras: Bundle?, callback: zzag?) {}
    override fun zzr(version: Int, pkg: String?, extras: Bundle?, callback: zzai?) {}
    override fun zzs(version: Int, pkg: String?, extras: Bundle?, callback: zzak?) {}
    override fun zzt(version: Int, pkg: String?, extras: Bundle?, callback: zzap?) {}
}
