/*
 * Click handler that clears the cached Umrah data in the dashboard view model's repository and
 * then dismisses its dialog.
 */
package app.dashboard.ui3;

import android.app.AlertDialog;
import android.view.View;

import com.quatalin.dashboard.DashboardActivity;

public final class ClosePageClickListener implements View.OnClickListener {

    public final DashboardActivity activity;
    public final AlertDialog dialog;

    public ClosePageClickListener(AlertDialog alertDialog, DashboardActivity dashboardActivity) {
        this.activity = dashboardActivity;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        DashboardActivity dashboardActivity = this.activity;
        // If clearing the cache throws, the dismiss below never runs and the dialog stays open.
        dashboardActivity.getViewModel().getUmrahRepository().clearUmrahCache();
        this.dialog.dismiss();
    }
}
