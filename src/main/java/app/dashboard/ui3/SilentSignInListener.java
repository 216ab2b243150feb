/*
 * Firebase auth state listener. Whenever the auth state changes and the auth repository judges the
 * current user valid, it posts a one-time SILENT_SIGN_IN dashboard event; otherwise it posts
 * nothing.
 */
package app.dashboard.ui3;

import com.google.firebase.auth.FirebaseAuth;
import com.quatalin.core.common.enums.DashboardEvents;
import com.quatalin.dashboard.DashboardActivity;
import com.quatalin.dashboard.DashboardViewModel;

import app.data.OneTimeValue;

public final class SilentSignInListener implements FirebaseAuth.AuthStateListener {

    public final DashboardActivity activity;

    public SilentSignInListener(DashboardActivity dashboardActivity) {
        this.activity = dashboardActivity;
    }

    @Override
    public final void onAuthStateChanged(FirebaseAuth firebaseAuth) {
        DashboardViewModel viewModel = this.activity.getViewModel();
        viewModel.getClass();
        // getCurrentUser can be null, for example when nobody is signed in; the repository check
        // decides how such a user is treated.
        if (viewModel.getAuthRepository().isFirebaseUserValid(firebaseAuth.getCurrentUser())) {
            OneTimeValue oneTimeValue = new OneTimeValue(DashboardEvents.SILENT_SIGN_IN);
            viewModel.getDashboardEvent().setValue(oneTimeValue);
        }
    }
}
