/*
 * A dialog button handler that starts sign-in through the backup manager for the captured activity
 * and then closes the dialog.
 */
package app.analytics.util;

import android.content.DialogInterface;

import app.data.GoogleDriveBackupManager;
import com.quatalin.authentication.AuthenticationActivity;
import kotlin.Lazy;

public final class SignInClickListener implements DialogInterface.OnClickListener {
    public final AuthenticationActivity activity;

    public SignInClickListener(AuthenticationActivity authenticationActivity) {
        this.activity = authenticationActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int flags = AuthenticationActivity.DEFAULT_FLAGS;
        // The manager is read from the activity's activityResultHandler Lazy, so it is created on
        // first access and the same instance is reused on later clicks.
        AuthenticationActivity authenticationActivity = this.activity;
        ((GoogleDriveBackupManager) ((Lazy) authenticationActivity.activityResultHandler).getValue()).signIn(authenticationActivity);
        // dismiss comes after signIn, so an exception thrown by signIn leaves the dialog open.
        dialogInterface.dismiss();
    }
}
