/*
 * Dialog button listener whose behaviour depends on kind: kind 0 dismisses the dialog, while any
 * other kind leaves the dialog open.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import com.quatalin.dashboard.DashboardActivity;

public final class DashboardDialogListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DashboardDialogListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The clicked button index is not consulted; only kind decides the action.
        switch (kind) {
            case 0:
                dialogInterface.dismiss();
                return;
            default:
                int i2 = DashboardActivity.REQUEST_CODE;
                return;
        }
    }
}
