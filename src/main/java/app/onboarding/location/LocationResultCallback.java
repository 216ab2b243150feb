/*
 * Handles a location result for OnBoardingActivity. A location is passed to
 * saveLocationAndContinue, while null starts location updates on the activity's client using its
 * request and callback.
 */
package app.onboarding.location;

import kotlin.jvm.functions.Function1;

import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.quatalin.onboarding.OnBoardingActivity;

import kotlin.Unit;

public final class LocationResultCallback implements Function1 {

    public final OnBoardingActivity activity;

    public LocationResultCallback(OnBoardingActivity activity) {
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {

        // The argument is cast to Location; null is allowed and selects the update path.
        Location location = (Location) obj;

        int i = OnBoardingActivity.defaultCount;
        OnBoardingActivity onBoardingActivity = activity;

        if (location != null) {
            location.getLatitude();
            location.getLongitude();
            onBoardingActivity.saveLocationAndContinue(location);
        } else {
            // Updates are tied to the calling thread's looper; on a thread without one, myLooper
            // returns null and no request is made.
            Looper looper = Looper.myLooper();
            LocationRequest locationRequest = onBoardingActivity.locationRequest;
            // Request, callback, looper and client must all be non-null; if any is missing, the
            // null result is dropped without an error.
            if (locationRequest != null) {
                LocationCallback locationCallback = onBoardingActivity.locationCallback;
                if (locationCallback != null && looper != null) {
                    FusedLocationProviderClient fusedLocationProviderClient = onBoardingActivity.locationClient;
                    if (fusedLocationProviderClient != null) {
                        fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, looper);
                    }
                }
            }
        }

        return Unit.INSTANCE;
    }
}
