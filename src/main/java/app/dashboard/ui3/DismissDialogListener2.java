/*
 * Dialog button listener that dismisses the dialog that delivered the click, ignores the button
 * index and does nothing for a null dialog.
 */
package app.dashboard.ui3;

import android.content.DialogInterface;

public final class DismissDialogListener2 implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int it) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
