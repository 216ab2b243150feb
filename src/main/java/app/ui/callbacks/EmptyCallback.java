/*
 * Consent-form dismissal listener that ignores the result, including any FormError, and does
 * nothing.
 */
package app.ui.callbacks;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class EmptyCallback implements ConsentForm.OnConsentFormDismissedListener {
    @Override
    public final void onConsentFormDismissed(FormError consentResult) {
    }
}
