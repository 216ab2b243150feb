/*
 * Click listener that only dismisses the AlertDialog it was built with, whichever view was
 * clicked.
 */
package dialogs;

import android.app.AlertDialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissDialogClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
