/*
 * Dismisses the clicked dialog. Type 0 dismisses it unconditionally and so throws on a null
 * dialog; any other type checks for null first and does nothing when the dialog is missing.
 */
package app.quran.search;

import android.content.DialogInterface;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;

    public DismissDialogClickListener(int i) {
        this.type = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.type) {
            case 0:
                dialogInterface.dismiss();
                break;
            default:
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                    break;
                }
                break;
        }
    }
}
