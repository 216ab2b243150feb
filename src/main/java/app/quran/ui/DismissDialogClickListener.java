/*
 * Click listener that dismisses the dialog it was given, and does nothing when that dialog is
 * null.
 */
package app.quran.ui;

import android.app.AlertDialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public DismissDialogClickListener(AlertDialog dialog) { this.dialog = dialog; }
    @Override
    public void onClick(View v) { if (this.dialog != null) this.dialog.dismiss(); }
}
