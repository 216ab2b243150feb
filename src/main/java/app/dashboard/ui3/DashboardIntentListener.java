/*
 * On a dialog button press, starts the view model's driving-mode intent from the dashboard
 * activity, but only when location permission is granted, and then dismisses the dialog.
 */
package app.dashboard.ui3;

import android.content.DialogInterface;
import android.content.Intent;

import com.quatalin.common.AppUtilsKt;
import com.quatalin.dashboard.DashboardActivity;

public final class DashboardIntentListener implements DialogInterface.OnClickListener {
    public final DashboardActivity activity;

    public DashboardIntentListener(DashboardActivity dashboardActivity) {
        this.activity = dashboardActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DashboardActivity dashboardActivity = this.activity;
        // When ensureLocationPermission returns false, nothing starts, but the dialog is still
        // dismissed below.
        if (AppUtilsKt.ensureLocationPermission(dashboardActivity)) {
            Intent pendingIntent = dashboardActivity.getViewModel().getDrivingModeActionIntent();
            // A null intent is skipped without error.
            if (pendingIntent != null) {
                dashboardActivity.startActivity(pendingIntent);
            }
        }
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }
}
