/*
 * Dialog button listener that cancels the dialog, so any cancel listener runs as it closes.
 */
package app.compass;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
