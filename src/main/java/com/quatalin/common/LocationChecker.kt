/*
 * Holds a SettingsClient and LocationManager for the given activity, plus a high-accuracy
 * LocationSettingsRequest built once in init. None of the shown code runs the settings check
 * itself.
 */
package com.quatalin.common

import android.content.Context
import android.location.LocationManager
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient

class LocationChecker(val activity: FragmentActivity) {
    val settingsClient: SettingsClient = LocationServices.getSettingsClient(activity as Context)
    val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    val settingsRequest:LocationSettingsRequest

    init {
        val request = LocationRequest.create()
        request.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        // Intervals are in milliseconds: updates every 10 s and no faster than every 2 s.
        request.interval = 10000
        request.fastestInterval = 2000
        val builder = LocationSettingsRequest.Builder().addLocationRequest(request)
        builder.setAlwaysShow(true)
        settingsRequest = builder.build()
    }
}
