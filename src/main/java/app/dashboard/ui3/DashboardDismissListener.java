/*
 * Closes the dialog whose button was pressed; unlike the null-checking variants, it needs a
 * non-null dialog interface.
 */
package app.dashboard.ui3;

import android.content.DialogInterface;

import com.quatalin.dashboard.DashboardActivity;

public final class DashboardDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
