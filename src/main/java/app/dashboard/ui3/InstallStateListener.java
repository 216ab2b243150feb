/*
 * Play Core install listener that asks the activity's AppUpdateManager to complete the update once
 * a download finishes. Every other install status is ignored.
 */
package app.dashboard.ui3;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.quatalin.dashboard.DashboardActivity;

public final class InstallStateListener implements InstallStateUpdatedListener {
    public final DashboardActivity activity;

    public InstallStateListener(DashboardActivity dashboardActivity) {
        this.activity = dashboardActivity;
    }

    @Override // com.google.android.play.core.listener.StateUpdatedListener
    public final void onStateUpdate(InstallState state) {
        // 11: the update has been downloaded and can be installed
        if (state.installStatus() == 11) {
            AppUpdateManager updateManager = this.activity.reviewManager;
            // The manager field may be null; in that case this listener leaves the finished
            // download uninstalled.
            if (updateManager != null) {
                updateManager.completeUpdate();
            }
        }
    }
}
