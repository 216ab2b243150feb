package app.location

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnFailureListener
import com.quatalin.common.LocationChecker

/**
 * Location is off: when the settings check can be resolved, the system dialog asks the user to
 * turn it on (request code 1000, the location flow's code); other failures are ignored.
 */
class LocationSettingsFailureListener(private val locationChecker: LocationChecker) : OnFailureListener {
    override fun onFailure(e: Exception) {
        if (e is ResolvableApiException) {
            e.startResolutionForResult(locationChecker.activity, 1000)
        }
    }
}
