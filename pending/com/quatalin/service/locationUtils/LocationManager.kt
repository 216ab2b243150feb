/*
 * Wraps Google Play services fused location for a caller-supplied callback. startConnection builds
 * and connects a GoogleApiClient; once it connects, onConnected asks for continuous updates, but
 * only if a location permission is granted. Each fix then reaches onLocationChanged, which caches
 * it and passes it to the callback. getCountryName2 reverse-geocodes that cached fix, so it needs
 * at least one update first. Construction also sends a separate one-shot current-location request.
 */
package com.quatalin.service.locationUtils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.widget.Toast
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks
import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.tasks.Task
import java.util.Locale
import geo.LatLng
import androidx.core.content.ContextCompat

@SuppressLint("MissingPermission", "UseKtx")
 class LocationManager(
    private var context: Context, private var currentLocation: LocationUpdateCallback
) : ConnectionCallbacks, OnConnectionFailedListener, LocationListener {

    /**
     * Null until startConnection runs; each later call replaces it with a freshly built client.
     */
    private var googleApiClient: GoogleApiClient? = null
    private var southWest = LatLng(24.3539,35.91869)
    private var northEast = LatLng(61.74681, 75.16683)
    /**
     * Read only in onConnected, so a change here affects only requests made after the next
     * connection.
     */
    private var priority: Int = LocationRequest.PRIORITY_HIGH_ACCURACY
    /**
     * Stays null until the first update arrives; getCountryName2 reads it.
     */
    private var lastLocation: Location? = null

    init {
        val fusedLocationProviderClient =
            com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(context)

// Requesting location
        val currentLocationTask: Task<Location> = fusedLocationProviderClient.getCurrentLocation(
            LocationRequest.PRIORITY_HIGH_ACCURACY,
            NeverCancelToken()
        )

// The result of the one-off request is ignored
        currentLocationTask.addOnSuccessListener { }
    }

    interface LocationUpdateCallback {
        fun onLocationUpdate(location: Location)
    }


    /**
     * Under the lock, any previous client has its updates removed (if it is connected) and is
     * disconnected before the new client is stored, so repeated calls leave one active listener
     * registration. connect runs outside the lock; its result comes back through onConnected or
     * onConnectionFailed.
     */
    fun startConnection() {
        val client = synchronized(this) {
            googleApiClient?.let { old ->
                if (old.isConnected) {
                    com.google.android.gms.location.LocationServices.FusedLocationApi.removeLocationUpdates(old, this)
                }
                old.disconnect()
            }
            googleApiClient = GoogleApiClient.Builder(context)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(com.google.android.gms.location.LocationServices.API)
                .build()
            googleApiClient
        }
        client?.connect()

    }
    /**
     * Before any update, lastLocation!! throws, the catch swallows the exception and the initial
     * name is returned. A geocoder failure takes the same path.
     */
    fun getCountryName2(): String {
        var name = "Pakistan"
        try {


            val geocoder = Geocoder(context, Locale.getDefault())
            val addresses: List<Address>? = geocoder.getFromLocation(
                lastLocation!!.latitude, lastLocation!!.longitude, 1
            )
            // A null or empty result also falls back to the same default name.
            name = if (addresses!=null &&addresses.isNotEmpty()){
                addresses[0].countryName
            }else"Pakistan"
        } catch (e: Exception) {
        }
return name
    }

    /**
     * If neither fine nor coarse permission is granted, it returns without requesting updates and
     * nothing retries later.
     */
    override fun onConnected(bundle: Bundle?) {
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        val request = LocationRequest()
        request.priority = priority
        com.google.android.gms.location.LocationServices.FusedLocationApi.requestLocationUpdates(
            googleApiClient, request, this
        )
    }

    override fun onConnectionSuspended(i: Int) {
        Toast.makeText(context, "onConnectionSuspended", Toast.LENGTH_SHORT).show()
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        Toast.makeText(context, "onConnectionFailed", Toast.LENGTH_SHORT).show()
    }

    /**
     * The fix is cached before the callback runs, so the callback can call getCountryName2 and get
     * this location.
     */
    override fun onLocationChanged(location: Location) {
        lastLocation = location
        currentLocation.onLocationUpdate(location)
    }


}
