/*
 * A dialog button handler that closes the dialog if there is one and then moves the activity on
 * through navigateAfterLogin.
 */
package app.analytics.util;

import android.content.DialogInterface;

import com.quatalin.authentication.AuthenticationActivity;

public final class DismissAndRetryClickListener implements DialogInterface.OnClickListener {
    public final AuthenticationActivity activity;

    public DismissAndRetryClickListener(AuthenticationActivity authenticationActivity) {
        this.activity = authenticationActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // A null dialog is tolerated: only the dismiss step is skipped.
        if (dialogInterface != null) {
            int flags = AuthenticationActivity.DEFAULT_FLAGS;
            dialogInterface.dismiss();
        }
        // Navigation happens whether or not a dialog was given, and the 3 is passed to
        // navigateAfterLogin unchanged.
        AuthenticationActivity.navigateAfterLogin(this.activity, 3);
    }
}
