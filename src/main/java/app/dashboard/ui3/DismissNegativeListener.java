/*
 * Negative-button handler for the English notice dialog; it dismisses the dialog and opens
 * nothing.
 */
package app.dashboard.ui3;

import android.content.DialogInterface;

public final class DismissNegativeListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }
}
