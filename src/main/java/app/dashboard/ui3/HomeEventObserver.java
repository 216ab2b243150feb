/*
 * Observes one-time dashboard events for the home fragment and reacts to three of them by enum
 * ordinal. Ordinal 9 shows a non-cancellable progress dialog stored on the fragment. Ordinal 10
 * requests dashboard data and dismisses that stored dialog. Ordinal 20 shows a two-button
 * confirmation dialog. A null wrapper, null content or any other ordinal does nothing.
 */
package app.dashboard.ui3;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.quatalin.core.common.enums.DashboardEvents;
import com.quatalin.dashboard.HomeFragment;
import com.quatalin.dashboard.HomeFragmentDialogListener;

import app.data.OneTimeValue;

public final class HomeEventObserver implements Observer {

    public final HomeFragment fragment;

    public HomeEventObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object value) {
        OneTimeValue oneTimeValue = (OneTimeValue) value;
        if (oneTimeValue == null) {
            return;
        }
        // Null content ends handling, just as a null wrapper does above.
        DashboardEvents dashboardEvents = (DashboardEvents) oneTimeValue.getContentIfUnhandled();
        if (dashboardEvents == null) {
            return;
        }
        // Branching is on the ordinal, so reordering the DashboardEvents constants changes which
        // event reaches which case.
        int ordinal = dashboardEvents.ordinal();

        HomeFragment homeFragment = this.fragment;
        switch (ordinal) {
            case 9:
                // getActivity is null while the fragment is detached; then no dialog is created
                // and the stored field keeps its old value.
                Context activity = homeFragment.getActivity();
                if (activity != null) {
                    ProgressDialog progressDialog = new ProgressDialog(activity);
                    // Storing the dialog on the fragment is what lets case 10 dismiss it later. A
                    // second ordinal-9 event replaces the stored reference.
                    homeFragment.progressDialog2 = progressDialog;
                    progressDialog.setMessage(activity.getString(2132017962));
                    Dialog dialog = homeFragment.progressDialog2;
                    if (dialog != null) {
                        // Not cancellable, so back presses and outside taps do not close it; in
                        // this observer, case 10 is what dismisses it.
                        dialog.setCancelable(false);
                    }
                    Dialog dialogToShow = homeFragment.progressDialog2;
                    if (dialogToShow != null) {
                        dialogToShow.show();
                    }
                }
                break;
            case 10:
                // The data request runs first and happens whether or not a progress dialog was
                // ever stored.
                homeFragment.getViewModel2().getDashboardData();
                Dialog openDialog = homeFragment.progressDialog2;
                if (openDialog != null) {
                    openDialog.dismiss();
                    return;
                }
                break;
            case 20:
                FragmentActivity hostActivity = homeFragment.getActivity();
                if (hostActivity == null) {
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity);
                builder.setTitle(hostActivity.getString(2132017591));
                String string = hostActivity.getString(2132017777);
                builder.setMessage(string);
                // The positive button goes to the fragment's dialog listener, which gets both the
                // host activity and the fragment.
                HomeFragmentDialogListener homeFragmentDialogListener = new HomeFragmentDialogListener(hostActivity, homeFragment);
                builder.setPositiveButton(hostActivity.getString(2132019837), homeFragmentDialogListener);
                DismissDialogOnClick dismissDialogOnClick = new DismissDialogOnClick();
                // The negative button only closes the dialog, through DismissDialogOnClick.
                builder.setNegativeButton(hostActivity.getString(2132018804), dismissDialogOnClick);
                builder.create().show();
                return;
            default:
                break;
        }
    }
}
