/*
 * An observer that passes a location settings response on to the optional GPS callback as a
 * success, ignoring the response's contents.
 */
package com.quatalin.common

import com.google.android.gms.location.LocationSettingsResponse
import com.quatalin.common.GpsUtils.GpsCallback as GpsStatusListener

internal class TurnGpsOnObserver(private val callback: GpsStatusListener?): (LocationSettingsResponse) -> Unit {
    override fun invoke(data: LocationSettingsResponse) {
        // With a null callback this does nothing.
        callback?.onSuccess()
    }
}
