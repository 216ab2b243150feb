/*
 * Dialog button listener that dismisses whichever dialog fired it, skipping a null dialog and
 * ignoring the button index.
 */
package app.dashboard.ui3;

import android.content.DialogInterface;

public final class DismissDialogOnClick implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }
}
