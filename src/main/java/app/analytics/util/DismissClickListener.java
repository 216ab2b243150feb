/*
 * A dialog button handler that only closes the dialog.
 */
package app.analytics.util;

import android.content.DialogInterface;

import com.quatalin.authentication.AuthenticationActivity;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int flags = AuthenticationActivity.DEFAULT_FLAGS;
        // A null dialog is ignored, so this handler never throws on a null argument.
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }
}
