package handlers

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.quatalin.dashboard.DashboardActivity

/**
 * The dashboard's in-app update check: when the store has a newer version that may be installed
 * in the background, it starts the flexible update flow. Its download is finished by
 * InstallStateListener, and the flow's result comes back to onActivityResult under
 * updateRequestCode. [kind] is the callback number the activity passes.
 */
class AppUpdateInfoHandler(
    private val activity: DashboardActivity,
    private val kind: Int
) : (AppUpdateInfo) -> Unit {
    override fun invoke(info: AppUpdateInfo) {
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
            info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
        ) {
            activity.reviewManager?.startUpdateFlowForResult(
                info,
                AppUpdateType.FLEXIBLE,
                activity,
                activity.updateRequestCode
            )
        }
    }
}
