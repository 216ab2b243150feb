package tasks

import com.quatalin.dashboard.DashboardActivity

/**
 * Runs once the location permission has been granted: asks for the current location, which the
 * dashboard then receives through the view model's location flow.
 * [kind] is the callback number the activity passes.
 */
class PermissionCheckTask(
    private val activity: DashboardActivity,
    private val kind: Int
) : Runnable {
    override fun run() {
        activity.viewModel.locationHelper.requestCurrentLocation()
    }
}
