/*
 * Handles one click by either closing a dialog or starting location on the onboarding screen,
 * chosen by an integer kind. For location it asks for permission if neither fine nor coarse access
 * is granted, and otherwise reads the last known location and hands it to a result callback.
 */
package app.notes.ui;

import android.app.AlertDialog;
import android.view.View;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.Task;
import com.quatalin.onboarding.OnBoardingActivity;

import app.onboarding.LocationFragment;
import app.onboarding.location.LocationResultCallback;
import app.onboarding.location.LocationSuccessListener;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;

/**
 * Kind 0 dismisses a dialog, kind 1 requests or reads the location.
 */
public final class LocationOrPlayerClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public LocationOrPlayerClickListener( Object obj , int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onClick( View view) {
        switch (kind) {
            case 0 -> ((AlertDialog) target).dismiss();
            case 1 -> {
                LocationFragment locationFragment = (LocationFragment) target;
                // With no activity attached, the click does nothing.
                if (locationFragment.getActivity() == null) break;
                // The host activity is cast to OnBoardingActivity, so any other host throws
                // ClassCastException.
                OnBoardingActivity onBoardingActivity = (OnBoardingActivity) locationFragment.getActivity();
                if (onBoardingActivity == null) break;
                // checkSelfPermission returns 0 for a granted permission. The request is made only
                // when both fine and coarse access are denied, so either one is enough to go on.
                if (ContextCompat.checkSelfPermission(onBoardingActivity, "android.permission.ACCESS_FINE_LOCATION") != 0 &&
                        ContextCompat.checkSelfPermission(onBoardingActivity, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
                    // The result comes back to the activity under request code 1000.
                    ActivityCompat.requestPermissions(onBoardingActivity, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, 1000);
                } else {
                    // The activity's location client must already be set, because checkNotNull
                    // throws if it is null.
                    FusedLocationProviderClient fusedLocationProviderClient = onBoardingActivity.locationClient;
                    Intrinsics.checkNotNull(fusedLocationProviderClient);
                    Task task = fusedLocationProviderClient.getLastLocation();
                    LocationResultCallback locationResultCallback = new LocationResultCallback(onBoardingActivity);
                    // Passing the activity ties the success listener to its lifecycle. The
                    // callback runs only on success with the last known location, which may be
                    // null.
                    Intrinsics.checkNotNull(task.addOnSuccessListener(onBoardingActivity, new LocationSuccessListener(locationResultCallback)));
                }
            }
            // Other kinds were ExoPlayer's PlayerControlView text-track row click (library internals merged
            // into this class); nothing in the app creates them.
            default -> {
            }
        }
    }
}
