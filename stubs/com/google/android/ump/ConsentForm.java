// Stand-in for com.google.android.ump:user-messaging-platform (ConsentForm), which no registry
// serves. The stand-in never needs a form, so only the dismissal callback is here.
package com.google.android.ump;

public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
