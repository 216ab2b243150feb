/*
 * Wraps the platform location service behind one callback. fetch registers this object for updates
 * from each enabled provider and replays the newest cached fix. Every fix then passes through
 * onLocationChanged, which stores it and hands it to the ICurrentLocation listener. getCountryName
 * reverse-geocodes that stored fix, so it gives null until a fix has arrived. The static helpers
 * check whether any provider is on and open the system settings when the user asks.
 */
package com.quatalin.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.os.Looper;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.quatalin.R;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Fetches the device's location from the enabled GPS and network providers: the last known fix at
 * once, then each update, until stopLocationManager.
 */
public class LocationManager implements LocationListener {

    public interface ICurrentLocation {
        void onLocationReceived(Location location);
    }

    /**
     * Both fetch and isLocationEnabled check exactly these two providers, in this order.
     */
    private static final String[] PROVIDERS = {android.location.LocationManager.GPS_PROVIDER, android.location.LocationManager.NETWORK_PROVIDER};

    private final Context context;
    private final ICurrentLocation listener;
    private final android.location.LocationManager manager;
    /**
     * The last fix delivered, null until the first one; getCountryName reads it.
     */
    private Location location;

    public LocationManager(Context context, ICurrentLocation listener) {
        this.context = context;
        this.listener = listener;
        manager = (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static boolean isLocationEnabled(Context context) {
        android.location.LocationManager manager = (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // True as soon as one provider is on, e.g. network on with GPS off gives true.
        for (String provider : PROVIDERS) {
            if (manager.isProviderEnabled(provider)) return true;
        }
        return false;
    }

    /** Asks the user to turn location on, in the system's location settings. */
    public static void showGPSDialog(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.enable_location_service)
                .setPositiveButton(R.string.settings, (dialog, which) -> activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * A location permission must already be granted, since the platform throws SecurityException
     * without one.
     */
    @SuppressLint("MissingPermission")
    public void fetch() {
        Location last = null;
        for (String provider : PROVIDERS) {
            if (!manager.isProviderEnabled(provider)) continue;
            // Zero minimum time and distance ask for every fix the provider produces, delivered on
            // the main thread.
            manager.requestLocationUpdates(provider, 0, 0, this, Looper.getMainLooper());
            Location known = manager.getLastKnownLocation(provider);
            // Keeps the newer cached fix by timestamp, e.g. GPS at 1000 and network at 1500 picks
            // network; nulls are skipped.
            if (known != null && (last == null || known.getTime() > last.getTime())) last = known;
        }
        // With no cached fix, the listener hears nothing until the first live update.
        if (last != null) onLocationChanged(last);
    }

    public void stopLocationManager() {
        manager.removeUpdates(this);
    }

    /** The country of the last fix, in English, or null where it is unknown. */
    public String getCountryName() {
        if (location == null) return null;
        try {
            // English locale gives the country name in English whatever the device language; at
            // most one address is requested.
            List<Address> addresses = new Geocoder(context, Locale.ENGLISH).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            return addresses == null || addresses.isEmpty() ? null : addresses.get(0).getCountryName();
        } catch (IOException e) {
            // A geocoder failure is reported as null, the same as no match.
            return null;
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Stored before the callback, so a listener calling getCountryName sees this fix.
        this.location = location;
        listener.onLocationReceived(location);
    }
}
