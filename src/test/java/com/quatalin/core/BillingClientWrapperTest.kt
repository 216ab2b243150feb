/*
 * Drives BillingClientWrapper with a hand-built Purchase and a ContentRouter stub that records
 * every analytics event. One test passes an OK acknowledgement through AcknowledgeListener and
 * reads the purchase back from purchaseFlow. The other test sends a purchase update. With no store
 * connection open, it expects both an in_app_purchased event and one fail_acknowledge event
 * carrying the disconnect code.
 */
package com.quatalin.core

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.analytics2.ContentRouter
import app.data.AnalyticsModel
import app.error.AcknowledgeListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.quatalin.core.models.User
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A bought product: the purchase update is acknowledged, and an acknowledged purchase reaches purchaseFlow. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillingClientWrapperTest {

    /**
     * This list is filled only by the router's handleEvent, and the second test reads it after the
     * main looper has run.
     */
    private val events = mutableListOf<AnalyticsModel>()
    /**
     * Every other router member does nothing or returns empty, so recorded events are the only
     * thing observed.
     */
    private val router = object : ContentRouter {
        override fun handleEvent(analyticsModel: AnalyticsModel) { events += analyticsModel }
        override fun clear() {}
        override fun getTitle() = ""
        override fun navigate(cls: Class<*>?, str: String?) {}
        override fun setUser(user: User?) {}
        override fun showDialog(pair: Pair<String, String>?) {}
    }
    private val wrapper = BillingClientWrapper(ApplicationProvider.getApplicationContext(), router)
    /**
     * The JSON marks the purchase unacknowledged. Its purchaseToken is the value the first test
     * expects back from purchaseFlow.
     */
    private val purchase = Purchase(
        """{"orderId":"GPA.1","packageName":"com.quatalin","productId":"life_time","purchaseTime":1,"purchaseState":0,"purchaseToken":"token-1","acknowledged":false}""",
        "signature",
    )

    /**
     * The debug message is "m" plus the code; for example, OK (0) gives "m0".
     */
    private fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).setDebugMessage("m$code").build()

    @Test
    fun acknowledgedPurchaseReachesThePurchaseFlow() = runBlocking {
        AcknowledgeListener(wrapper, purchase).onAcknowledgePurchaseResponse(result(BillingClient.BillingResponseCode.OK))
        // withTimeout caps the wait at one second, so a flow that never emits fails the test
        // instead of hanging it.
        assertEquals("token-1", withTimeout(1_000) { wrapper.purchaseFlow.first() }.purchaseToken)
    }

    @Test
    fun purchaseUpdateIsAcknowledgedAndAFailedAcknowledgementIsReported() {
        // The store is not connected here, so the acknowledgement the wrapper asks for fails.
        wrapper.onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK), listOf(purchase))
        // Running the main looper lets any callbacks posted there finish before the events are
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(events.any { it.event == "in_app_purchased" })
        // single() fails the test if the failed acknowledgement is reported zero times or more
        // than once.
        val failure = events.single { it.event == "fail_acknowledge" }
        assertEquals(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, failure.mutableMap["error_code"])
    }
}
