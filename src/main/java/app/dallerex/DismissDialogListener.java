/*
 * Dismisses the dialog whose button was tapped, whatever button index arrives, and ignores a null
 * dialog.
 */
package app.dallerex;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        var dialog = dialogInterface;
        if (dialog != null) dialog.dismiss();
    }
}
