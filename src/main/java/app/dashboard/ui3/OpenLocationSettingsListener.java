/*
 * On a view click, opens the system location source settings from the dashboard activity and then
 * dismisses the dialog.
 */
package app.dashboard.ui3;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.quatalin.dashboard.DashboardActivity;

public final class OpenLocationSettingsListener implements View.OnClickListener {
    public final DashboardActivity activity;
    public final AlertDialog dialog;

    /**
     * Takes the dialog first and the activity second.
     */
    public OpenLocationSettingsListener(AlertDialog alertDialog, DashboardActivity dashboardActivity) {
        this.activity = dashboardActivity;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        // This action string equals Settings.ACTION_LOCATION_SOURCE_SETTINGS.
        Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
        this.activity.startActivity(intent);
        this.dialog.dismiss();
    }
}
