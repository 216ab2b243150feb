/*
 * A dialog button handler that pushes local preferences to remote on the captured activity's view
 * model, with or without migration, then closes the dialog.
 */
package app.analytics.util;

import android.content.DialogInterface;

import com.quatalin.authentication.AuthenticationActivity;
import com.quatalin.authentication.AuthenticationViewModel;

public final class UpdatePreferenceClickListener implements DialogInterface.OnClickListener {
    public final boolean remoteToLocal;
    public final AuthenticationActivity activity;

    public UpdatePreferenceClickListener(boolean remoteToLocal, AuthenticationActivity authenticationActivity) {
        this.remoteToLocal = remoteToLocal;
        this.activity = authenticationActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int flags = AuthenticationActivity.DEFAULT_FLAGS;
        boolean remote = this.remoteToLocal;
        AuthenticationActivity authenticationActivity = this.activity;
        // true selects UPDATE_LOCAL_TO_REMOTE, and false selects
        // UPDATE_LOCAL_TO_REMOTE_WITH_MIGRATION. Despite the field's name, both options push local
        // data to remote.
        if (remote) {
            authenticationActivity.getViewModel().updatePreferences(AuthenticationViewModel.PreferenceOption.UPDATE_LOCAL_TO_REMOTE);
        } else {
            authenticationActivity.getViewModel().updatePreferences(AuthenticationViewModel.PreferenceOption.UPDATE_LOCAL_TO_REMOTE_WITH_MIGRATION);
        }
        // dismiss runs after the update on both paths and needs a non-null dialog.
        dialogInterface.dismiss();
    }
}
