/*
 * Prompts the user to turn on high-accuracy location when the GPS provider is off. The constructor
 * builds one settings request that every turnGPSOn call reuses. turnGPSOn reports success at once
 * if GPS is on. Otherwise it checks settings through the Play services client and, on a resolvable
 * failure, shows the system dialog with request code 1000.
 */
package com.quatalin.common

import android.app.Activity
import android.content.Context
import android.location.LocationManager
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.common.api.ResolvableApiException

class GpsUtils(activity: FragmentActivity) {
    /**
     * This is stored as a Context but cast back to Activity for the listeners and the dialog,
     * which holds because the constructor takes a FragmentActivity.
     */
    val context: Context = activity

    val settingsClient: SettingsClient = LocationServices.getSettingsClient(context)

    val locationManager: LocationManager =
        activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    val settingsRequest: LocationSettingsRequest

    init {
        val locationRequest = LocationRequest.create()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        // Intervals are in milliseconds: 10 s desired, 2 s fastest.
        locationRequest.interval = 10000
        locationRequest.fastestInterval = 2000
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
        builder.setAlwaysShow(true)
        settingsRequest = builder.build()
    }

    interface GpsCallback {
        fun onSuccess()
    }

    fun turnGPSOn(callback: GpsCallback?) {
        // When GPS is already on, no settings check runs and the callback fires synchronously.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            callback?.onSuccess()
        } else {
            val task = settingsClient.checkLocationSettings(settingsRequest)
            // Activity-bound listeners are removed when the activity stops. A failure that is not
            // a ResolvableApiException ends with no callback. The dialog's outcome reaches the
            // activity's result handling, not this callback.
            task.addOnSuccessListener(context as Activity) {
                callback?.onSuccess()
            }.addOnFailureListener(
                context as Activity,
                { e -> (e as? ResolvableApiException)?.startResolutionForResult(context as Activity, 1000) },
            )
        }
    }
}
