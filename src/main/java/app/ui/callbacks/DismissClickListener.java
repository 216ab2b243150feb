/*
 * Dialog button listener that dismisses its dialog. Kind 0 calls dismiss directly, while other
 * kinds first check that the dialog reference is non-null and do nothing if it is null.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DismissClickListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0:
                dialogInterface.dismiss();
                return;
            default:
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                    return;
                }
                return;
        }
    }
}
