/*
 * Fetches one last-known location for the compass screen. It is built with the CompassActivity,
 * whose LocationManager it uses, and runs getLocation in the constructor. getLocation prefers the
 * network provider, tries GPS only when that gives no fix, and stores the fix along with its
 * latitude and longitude. Listeners are removed before returning, so the LocationListener
 * callbacks do nothing.
 */
package app.compass;

import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import com.quatalin.qibla.CompassActivity;

public final class CompassLocationService extends Service implements LocationListener {
    public final CompassActivity activity;
    /**
     * Latitude and longitude keep their last values, 0.0 at first, whenever no fix is found.
     */
    public double latitude;
    public double longitude;
    public LocationManager locationManager;
    public Location location;
    public boolean gpsEnabled = false;
    /**
     * Set to true when either provider is enabled; nothing here sets it back to false.
     */
    public boolean canGetLocation = false;

    public CompassLocationService(CompassActivity activity) {
        this.activity = activity;
        location = getLocation();
    }

    public final Location getLocation() {
        try {
            // A missing location permission, or a calling thread without a Looper, makes a call
            // below throw; the catch only prints the trace, and the current location is returned.
            locationManager = (LocationManager) activity.getSystemService(LOCATION_SERVICE);
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            if (gpsEnabled || networkEnabled) {
                canGetLocation = true;
            }

            if (networkEnabled) {
                // Minimum interval of 60000 ms (one minute) and minimum distance of 100 m.
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                        60000,
                        100, this);
                Log.d("Network", "Network");
                if (locationManager != null) {
                    location = locationManager
                            .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

                    if (location != null) {
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                    }
                }
            }

            if (gpsEnabled) {
                // GPS is asked only when the network provider produced no fix, so a network fix
                // wins even when GPS is on.
                if (location == null) {
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                            60000,
                            100, this);
                    Log.d("GPS Enabled", "GPS Enabled");
                    if (locationManager != null) {
                        location = locationManager
                                .getLastKnownLocation(LocationManager.GPS_PROVIDER);

                        if (location != null) {
                            latitude = location.getLatitude();
                            longitude = location.getLongitude();
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Only the last-known fix is used, so the listener is not kept registered.
            if (locationManager != null) {
                locationManager.removeUpdates(this);
            }
        }

        // May be null when neither provider has a last-known fix or when a call threw.
        return location;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound.
        return null;
    }

    @Override
    public final void onLocationChanged(Location location) {

    }

    @Override
    public final void onProviderDisabled(String provider) {

    }

    @Override
    public final void onProviderEnabled(String provider) {

    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {

    }

}
