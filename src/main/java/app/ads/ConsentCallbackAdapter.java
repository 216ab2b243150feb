/*
 * Adapts the UMP consent form's dismissal event to TaskDispatcher, so closing the form leads to
 * initAdsIfAllowed. The FormError argument is null when the form closed without error.
 */
package app.ads;

import drive.tasks.TaskDispatcher;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentCallbackAdapter implements ConsentForm.OnConsentFormDismissedListener {
    public final TaskDispatcher consentManager;

    public ConsentCallbackAdapter(TaskDispatcher consentManager) {
        this.consentManager = consentManager;
    }

    /**
     * Passes each FormError result unchanged to initAdsIfAllowed.
     */
    @Override
    public final void onConsentFormDismissed(FormError result) {
        this.consentManager.initAdsIfAllowed(result);
    }
}
