/*
 * Onboarding step that resets prayer time settings to their defaults and asks for location
 * permission through EasyPermissions. Once both location permissions are held, it asks the fused
 * location client for the last known location. It then moves to NamazTimingActivity on success or
 * to HomeActivity on failure. getPermission is the entry point and is called again after a grant.
 */
package com.quatalin.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.crashlytics.android.Crashlytics;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.quatalin.R;
import com.quatalin.activity.base.BaseActivity;
import com.quatalin.common.Utilities;
import com.quatalin.repository.NamazDataHolder;
import com.quatalin.view.LocationEnableActivityView;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class LocationEnableActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    private FusedLocationProviderClient mFusedLocationClient;

    @Override
    protected BaseView getViewForController(Controller controller) {
        return new LocationEnableActivityView(controller);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /* Resetting namaz settings to default */
        NamazDataHolder.resetSettings(getBaseActivity(), NamazDataHolder.getInstance(getBaseActivity()));

        Utilities.saveBoolean(getBaseActivity(), "HAS_SHOW_LOCATION_MORE", true);

        // If the client cannot be created, the exception is sent to Crashlytics, and the inner
        // catch keeps a logging failure from crashing the activity.
        try {
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getBaseActivity());
        } catch (Exception e) {
            try {
                Crashlytics.logException(e);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void didFinishCall(boolean callSuccessful) {

    }

    @Override
    public void willStartCall() {

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Rechecks both permissions rather than trusting the grant, so granting only one of the
        // two leads to another request.
        getPermission();
    }

    public void getPermission() {

        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        if (EasyPermissions.hasPermissions(this, perms)) {
            getLastLocation();
        } else {
            // Request code 101 is not checked anywhere in this class; the result comes back
            // through onRequestPermissionsResult.
            EasyPermissions.requestPermissions(this, getString(R.string.permisssion_location), 101, perms);
        }
    }

    /**
     * Only reached from getPermission after hasPermissions has confirmed both location
     * permissions.
     */
    @SuppressLint("MissingPermission")
    private void getLastLocation() {
        // Each listener is added to its own getLastLocation task and scoped to this activity;
        // success navigates even when the returned location is null, since the location is never
        // read.
        mFusedLocationClient.getLastLocation().addOnSuccessListener(this, new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {
                Intent namazTimingIntent = new Intent(getBaseActivity(), NamazTimingActivity.class);
                namazTimingIntent.putExtra("source", "onBoarding");
                changeActivity(namazTimingIntent);
            }
        });
        mFusedLocationClient.getLastLocation().addOnFailureListener(this, new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                Intent homeActivity = new Intent(getBaseActivity(), HomeActivity.class);
                // This extra makes HomeActivity start its in-app purchase flow in onCreate.
                homeActivity.putExtra("isComingFromSplash", true);
                changeActivity(homeActivity);
            }
        });
    }

    /**
     * A denial does nothing, so the user stays on this screen.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }
}
