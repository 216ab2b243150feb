/*
 * Dismisses the given AlertDialog when the view is clicked, and does nothing if the dialog is
 * null.
 */
package app.player;

import android.app.AlertDialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissClickListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog alertDialog = this.dialog;
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }
}
