/*
 * Click handler that dismisses its dialog, clears the cached Umrah data, then branches on login
 * state. A logged-in user gets a one-time ShowPhoneDialogAction posted to the UI action stream;
 * otherwise a one-time NAVIGATE_TO_LOGIN dashboard event is posted.
 */
package app.dashboard.ui3;

import android.app.AlertDialog;
import android.view.View;

import com.quatalin.core.common.enums.DashboardEvents;
import com.quatalin.dashboard.DashboardActivity;
import com.quatalin.dashboard.DashboardViewModel;

import app.data.OneTimeValue;

public final class LoginClickListener implements View.OnClickListener {

    public final AlertDialog dialog;
    public final DashboardActivity activity;

    public LoginClickListener(AlertDialog alertDialog, DashboardActivity dashboardActivity) {
        this.dialog = alertDialog;
        this.activity = dashboardActivity;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog alertDialog = this.dialog;
        // Dismissing first means the dialog closes even if a later step throws.
        alertDialog.dismiss();
        DashboardActivity dashboardActivity = this.activity;
        dashboardActivity.getViewModel().getUmrahRepository().clearUmrahCache();
        DashboardViewModel viewModel = dashboardActivity.getViewModel();
        if (viewModel.getUserRepository().isUserLoggedIn()) {
            // Each tap posts a new OneTimeValue, so every click produces a new wrapped value.
            viewModel.getUiActionLive().setValue(new OneTimeValue(ShowPhoneDialogAction.INSTANCE));
        } else {
            viewModel.getDashboardEvent().setValue(new OneTimeValue(DashboardEvents.NAVIGATE_TO_LOGIN));
        }
    }
}
