package app.ads

import android.app.Activity
import app.callbacks.TimesUpdateCallback
import app.data.OneTimeValue
import app.quran.list.QuranListFragment
import app.quran.ui.ArabicResemblance
import com.google.android.ump.UserMessagingPlatform
import com.google.android.ump.ConsentInformation
import com.quatalin.common.extractContentInsideBracket
import drive.tasks.TaskDispatcher
import kotlin.jvm.internal.Ref

/**
 * Each callback casts owner and aDataFetched differently. Times updates need a QuranListFragment
 * with a Ref.BooleanRef, and consent updates need an Activity with a TaskDispatcher. Any other
 * pairing throws ClassCastException.
 */
class ConsentUpdateHandler(
    val owner: Any,
    val aDataFetched: Any

) : ConsentInformation.OnConsentInfoUpdateSuccessListener, TimesUpdateCallback {
    override fun onTimesUpdated(times: String?) {
        val fragment = (owner as QuranListFragment)
        val adDataFetched = (aDataFetched as Ref.BooleanRef)

        times?.let {
            // times is expected as "<int id>@<bracketed list>". A missing '@' or a non-numeric id
            // throws.
            val timesArray = it.split("@")
            val id = timesArray[0].toInt()
            val list = extractContentInsideBracket(timesArray[1])
            fragment.viewModel.arabicResemblanceEvent.k(OneTimeValue(ArabicResemblance(id, list)))
            // The flag is set only when times is non-null.
            adDataFetched.element = true
        }
    }

    override fun onConsentInfoUpdateSuccess() {
        val activity = (owner as Activity)
        val consentChecker = (aDataFetched as TaskDispatcher)


        val callback = ConsentCallbackAdapter(consentChecker)


        // When ads can already be requested, the callback fires at once with null and no form is
        // loaded.
        if (UserMessagingPlatform.getConsentInformation(activity)
                .canRequestAds()
        ) {
            callback.onConsentFormDismissed(null)
            return
        }
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, callback)
    }
}
