/*
 * Negative-button handler for the download dialog; it only dismisses, and a null dialog is
 * ignored.
 */
package app.dashboard.ui3;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }
}
