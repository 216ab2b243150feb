/*
 * Dialog button listener that dismisses the dialog on any button click.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

public final class SimpleDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
