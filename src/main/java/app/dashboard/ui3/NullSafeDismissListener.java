/*
 * Dismisses the dialog on any button press, doing nothing when the dialog interface is null.
 */
package app.dashboard.ui3;

import android.content.DialogInterface;

public final class NullSafeDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }
}
