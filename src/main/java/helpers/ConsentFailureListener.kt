package helpers

import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import drive.tasks.TaskDispatcher

/**
 * A failed consent-info update still goes on to the consent check: the error is handed to the
 * same callback that a dismissed consent form reaches, which logs it and starts the ads that
 * consent allows.
 */
class ConsentFailureListener(private val onConsentGathered: TaskDispatcher) :
    ConsentInformation.OnConsentInfoUpdateFailureListener {
    override fun onConsentInfoUpdateFailure(error: FormError) {
        onConsentGathered.initAdsIfAllowed(error)
    }
}
