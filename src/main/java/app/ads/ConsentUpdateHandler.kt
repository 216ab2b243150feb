/*
 * Handles a successful consent-info update: it wraps the dispatcher in a ConsentCallbackAdapter.
 * It then either calls that adapter directly or passes it to the UMP form flow, which shows a form
 * only when one is required.
 */
package app.ads

import android.app.Activity
import com.google.android.ump.UserMessagingPlatform
import com.google.android.ump.ConsentInformation
import drive.tasks.TaskDispatcher

/**
 * Consent updates need an Activity as owner and a TaskDispatcher as aDataFetched; any other
 * pairing throws ClassCastException.
 */
class ConsentUpdateHandler(
    val owner: Any,
    val aDataFetched: Any

) : ConsentInformation.OnConsentInfoUpdateSuccessListener {
    override fun onConsentInfoUpdateSuccess() {
        val activity = (owner as Activity)
        val consentChecker = (aDataFetched as TaskDispatcher)


        val callback = ConsentCallbackAdapter(consentChecker)


        if (UserMessagingPlatform.getConsentInformation(activity)
                .canRequestAds()
        ) {
            // Ads are already allowed, so the form step is skipped and the callback gets a null
            // error.
            callback.onConsentFormDismissed(null)
            return
        }
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, callback)
    }
}
