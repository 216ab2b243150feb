/*
 * Dialog button listener that dismisses the dialog on every click, whatever the kind passed in or
 * the button index. PermissionOrDaoProvider uses it as the negative button of the location prompt.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

public final class CloseDialogListener implements DialogInterface.OnClickListener {
    public final int kind;

    public CloseDialogListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0:
                dialogInterface.dismiss();
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
