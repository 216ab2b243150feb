package observers

import com.quatalin.core.models.User
import com.quatalin.dashboard.DashboardActivity

/**
 * A newly loaded user changes what the dashboard's options menu offers (the subscription button
 * the view model fetched for that user), so the menu is rebuilt.
 * [kind] is the callback number the activity passes.
 */
class UserStateObserver(
    private val activity: DashboardActivity,
    private val kind: Int
) : (User) -> Unit {
    override fun invoke(user: User) {
        activity.invalidateOptionsMenu()
    }
}
