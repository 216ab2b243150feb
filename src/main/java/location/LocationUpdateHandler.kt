package location

import com.quatalin.core.models.LocationModel
import com.quatalin.dashboard.DashboardActivity

/**
 * A resolved location (the place name and its coordinates) becomes the dashboard's location name.
 * [kind] is the callback number the activity passes.
 */
class LocationUpdateHandler(
    private val activity: DashboardActivity,
    private val kind: Int
) : (Pair<String, LocationModel>) -> Unit {
    override fun invoke(update: Pair<String, LocationModel>) {
        activity.viewModel.locationName.value = update.first
    }
}
