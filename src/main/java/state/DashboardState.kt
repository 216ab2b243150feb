package state

/**
 * Which stage the dashboard screen shows, read through Koin (one instance): the pre-dashboard
 * stage before the main dashboard, or the main dashboard. The adaptive banner picks its ad unit
 * from it.
 */
class DashboardState {
    private var preDashboard = false

    fun isPreDashboard(): Boolean = preDashboard

    fun setPreDashboard(preDashboard: Boolean) {
        this.preDashboard = preDashboard
    }
}
