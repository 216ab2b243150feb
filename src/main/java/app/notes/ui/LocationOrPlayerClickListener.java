package app.notes.ui;

import android.app.AlertDialog;
import android.view.View;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.Task;
import com.quatalin.onboarding.OnBoardingActivity;

import app.onboarding.LocationFragment;
import app.onboarding.location.LocationResultCallback;
import app.onboarding.location.LocationSuccessListener;

import o7.D_2;

/**
 * Kind 0 dismisses a dialog, kind 1 requests or reads the location, and any other kind changes the
 * player's text track settings.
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
                // With no attached activity the click does nothing.
                if (locationFragment.getActivity() == null) break;
                OnBoardingActivity onBoardingActivity = (OnBoardingActivity) locationFragment.getActivity();
                if (onBoardingActivity == null) break;
                // Permission is requested only when both fine and coarse are denied, because
                // either one is enough to read the last location. The request code 1000 must match
                // the activity's result handling.
                if (v1.a_2.checkSelfPermission(onBoardingActivity, "android.permission.ACCESS_FINE_LOCATION") != 0 &&
                        v1.a_2.checkSelfPermission(onBoardingActivity, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
                    t1.a_2.a(onBoardingActivity, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, 1000);
                } else {
                    FusedLocationProviderClient fusedLocationProviderClient = onBoardingActivity.locationClient;
                    Kf.i_2.c(fusedLocationProviderClient);
                    Task task = fusedLocationProviderClient.getLastLocation();
                    LocationResultCallback locationResultCallback = new LocationResultCallback(onBoardingActivity);
                    // The success listener is tied to the activity, so it is dropped when the
                    // activity stops.
                    Kf.i_2.c(task.addOnSuccessListener(onBoardingActivity, new LocationSuccessListener(locationResultCallback)));
                }
            }
            default -> {
                // The track parameters change only when a player exists and supports command 29.
                // The dialog is dismissed only in that case.
                com.google.android.exoplayer2.ui.c_2 controlView = ((com.google.android.exoplayer2.ui.c_2.i_2) target).this$0$;
                com.google.android.exoplayer2.u_2 player = controlView.B0;
                if (player != null && player.s(29)) {
                    D_2 textTrackSelectionParameters = controlView.B0.x();
                    controlView.B0.S(textTrackSelectionParameters.a().b(3).d().a());
                    controlView.E.dismiss();
                }
            }
        }
    }
}
