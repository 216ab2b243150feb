package base

import com.quatalin.dashboard.DashboardActivity

/**
 * The notification-permission dialog was declined: prayer notifications are switched off
 * (NOTIFICATION_PERMISSION, which the azan alarms read; AppSettings stores it as setNightMode).
 * [kind] is the callback number the activity passes.
 */
class PermissionDeniedAction(
    private val activity: DashboardActivity,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        activity.appSettings.setNightMode(false)
    }
}
