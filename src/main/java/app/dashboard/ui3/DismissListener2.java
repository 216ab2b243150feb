/*
 * Dismisses the dialog on a button press and does nothing when the dialog interface passed in is
 * null.
 */
package app.dashboard.ui3;

import android.content.DialogInterface;

import com.quatalin.dashboard.DashboardActivity;

public final class DismissListener2 implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }
}
