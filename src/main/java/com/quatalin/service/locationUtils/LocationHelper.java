/*
 * Fetches a one-shot current location through the fused location client and exposes it as a state
 * flow, alongside a boolean flow and a synchronous check of the system location setting.
 * requestCurrentLocation issues the request, and on success onLocationChanged stores the result in
 * both lastLocation and locationFlow, which callers read through the read-only publicLocationFlow.
 * locationEnabledFlow mirrors locationEnabledState, which only the request's failure listener
 * sets. isLocationEnabled reads the secure setting directly and updates neither flow.
 */
package com.quatalin.service.locationUtils;


import com.google.android.gms.maps.model.LatLng;

import android.content.Context;
import android.location.Location;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import timber.log.Timber;

public final class LocationHelper {
    public final FusedLocationProviderClient locationClient;
    public final Context context;
    public final int priority = 100;
    /**
     * Starts at null, so collectors see null until the first successful result arrives.
     */
    public final MutableStateFlow<Location> locationFlow = StateFlowKt.MutableStateFlow(null);
    public final StateFlow<Location> publicLocationFlow = FlowKt.asStateFlow(this.locationFlow);
    /**
     * Starts false, and nothing in this class sets it back to false once a failure has set it
     * true.
     */
    public final MutableStateFlow<Boolean> locationEnabledState = StateFlowKt.MutableStateFlow(false);
    public final StateFlow<Boolean> locationEnabledFlow = FlowKt.asStateFlow(this.locationEnabledState);
    public Location lastLocation;

    public LocationHelper(Context context) {
        this.context = context;
        FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context);
        this.locationClient = fusedLocationProviderClient;
        new LatLng(24.35390, 35.91869);
        new LatLng(61.74681, 75.16683);
    }

    public final void requestCurrentLocation() {
        // Returns without requesting when neither fine nor coarse location permission is granted;
        // either one of the two is enough to continue.
        if (ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_FINE_LOCATION") != 0 && ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
            return;
        }
        // The token source is not kept, so nothing in this class can cancel the request.
        CancellationToken token = new CancellationTokenSource().getToken();
        Task currentLocation = this.locationClient.getCurrentLocation(this.priority, token);
        // The success listener passes the returned Location to this helper's onLocationChanged.
        // A failure sets locationEnabledState to TRUE before logging; a cancellation only logs.
        currentLocation.addOnSuccessListener(location -> onLocationChanged((Location) location)).addOnFailureListener(e -> {
            this.locationEnabledState.setValue(Boolean.TRUE);
            Timber.d("onConnectionFailed: " + e);
        }).addOnCanceledListener(() -> Timber.d("onConnectionSuspended"));
    }

    public final void onLocationChanged(Location location) {
        // Whatever value the success listener passes, including null, is stored in both the field
        // and the flow.
        this.lastLocation = location;
        this.locationFlow.setValue(location);
    }

    public final boolean isLocationEnabled() {
        Context context = this.context;
        boolean isLocationEnabled = false;
        try {
            // Any nonzero mode counts as enabled; a missing setting is logged and leaves the
            // result false.
            int locationMode = Settings.Secure.getInt(context.getContentResolver(), "location_mode");
            if (locationMode != 0) {
                isLocationEnabled = true;
            }
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return isLocationEnabled;
    }
}
