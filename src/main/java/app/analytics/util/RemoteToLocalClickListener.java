/*
 * A dialog button handler that, on the captured activity's view model, either updates preferences
 * from remote to local or runs a migration, then closes the dialog.
 */
package app.analytics.util;

import android.content.DialogInterface;

import com.quatalin.authentication.AuthenticationActivity;
import com.quatalin.authentication.AuthenticationViewModel;

public final class RemoteToLocalClickListener implements DialogInterface.OnClickListener {
    public final boolean remoteToLocal;
    public final AuthenticationActivity activity;

    public RemoteToLocalClickListener(boolean remoteToLocal, AuthenticationActivity authenticationActivity) {
        this.remoteToLocal = remoteToLocal;
        this.activity = authenticationActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int flags = AuthenticationActivity.DEFAULT_FLAGS;
        boolean remote = this.remoteToLocal;
        AuthenticationActivity authenticationActivity = this.activity;
        // true selects a preference update with UPDATE_REMOTE_TO_LOCAL. false calls migrate
        // instead of a second kind of preference update.
        if (remote) {
            authenticationActivity.getViewModel().updatePreferences(AuthenticationViewModel.PreferenceOption.UPDATE_REMOTE_TO_LOCAL);
        } else {
            authenticationActivity.getViewModel().migrate();
        }
        // dismiss runs after either call and needs a non-null dialog.
        dialogInterface.dismiss();
    }
}
