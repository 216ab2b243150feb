/*
 * Dialog button handler that only closes the dialog, whatever the button index.
 */
package app.quran.ui2;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override 
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
