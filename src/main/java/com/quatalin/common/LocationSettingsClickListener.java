/*
 * Dialog button handler whose action picks the outcome for the host activity. 0 opens the system
 * location-source settings screen. Any other value starts the Drive backup sign-in and then
 * dismisses the dialog.
 */
package com.quatalin.common;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.quatalin.dashboard.DashboardActivity;

public final class LocationSettingsClickListener implements DialogInterface.OnClickListener
{
    public final FragmentActivity host;
    public final int action;
    
    public LocationSettingsClickListener(final FragmentActivity host, final int action) {
        this.action = action;
        this.host = host;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        final int action = this.action;
        final FragmentActivity host = this.host;
        switch (action) {
            default: {
                // Non-zero actions need the host to be a DashboardActivity; any other host throws
                // ClassCastException here.
                final DashboardActivity dashboardActivity = (DashboardActivity)host;
                dashboardActivity.getDriveBackupManager().signIn(dashboardActivity);
                dialogInterface.dismiss();
                return;
            }
            case 0: {
                host.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                return;
            }
        }
    }
}
