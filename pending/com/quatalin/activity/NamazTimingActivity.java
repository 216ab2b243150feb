/*
 * Shows prayer timings and, while the shared NamazDataHolder still holds 0.0/0.0 coordinates, gets
 * a device location for the view. onResume checks the saved coordinates and runs the permission
 * check. Once permission is granted, initFusedLocation either asks once to enable GPS or starts a
 * LocationManager behind a cancelable "fetching" dialog. onLocationReceived closes that dialog,
 * stops updates and hands the location to the view, while onPause stops any running manager and
 * posts the view's notification setup. The options menu shows either the settings item or the next
 * item, depending on the launching intent's "source" extra.
 */
package com.quatalin.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.quatalin.R;
import com.quatalin.activity.base.BaseActivity;
import com.quatalin.repository.NamazDataHolder;
import com.quatalin.util.LocationManager;
import com.quatalin.util.LocationUtil;
import com.quatalin.view.NamazTimingActivityView;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Shows prayer timings and fetches the device location when no coordinates are saved yet.
 */
public class NamazTimingActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, LocationManager.ICurrentLocation {

    /**
     * Shared holder obtained in onCreate; onResume reads its coordinates, and the view reaches it
     * through getNamazHolder.
     */
    private NamazDataHolder instance;

    private AlertDialog locationBuilderDialog;
    /**
     * Set in initFusedLocation and cleared in onPause after being stopped; onLocationReceived
     * stops it but leaves the field set.
     */
    private LocationManager locationManager;

    /**
     * Becomes true the first time the GPS dialog is shown, so a later call with location still off
     * goes on to fetch instead of asking again.
     */
    private boolean hasShownLocationDialog;

    /**
     * Once set, checkPermissionAndFetchLocation stops requesting permission, so later resumes of
     * this activity instance do nothing unless the permission is already held.
     */
    private boolean permissionDenied;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_namaz_main, menu);
        // The "source" extra must be present. "onBoarding" hides settings and shows next; any
        // other source does the reverse.
        if(getBaseActivity().getIntent().getExtras().getString("source").equalsIgnoreCase("onBoarding")){
            menu.findItem(R.id.action_settings).setVisible(false);
        }
        else{
            menu.findItem(R.id.action_next).setVisible(false);
        }
        return true;
    }

    private void checkPermissionAndFetchLocation() {
        // Only fine location is checked and requested here.
        if (EasyPermissions.hasPermissions(getBaseActivity(), Manifest.permission.ACCESS_FINE_LOCATION))
        initFusedLocation();
        else if (!permissionDenied)
            EasyPermissions.requestPermissions(getBaseActivity(), getString(R.string.permisssion_location), 101, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Override
    protected BaseView getViewForController(Controller controller) {
        return new NamazTimingActivityView(controller);
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Each case breaks, and every item, handled or not, still reaches the superclass call
        // below.
        switch (id) {
            case android.R.id.home:
                finish();
                break;
            case R.id.action_settings:
                Intent intent = new Intent(getBaseActivity(), PrayerTimesActivity.class);
                startActivity(intent);
                break;
            case R.id.action_next:
                navigate();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reached from the next item, which is visible only when the source is onBoarding;
     * HomeActivity is opened with IS_COMING_FROM_SPLASH set to true.
     */
    public void navigate() {
        Intent homeActivity = new Intent(getBaseActivity(), HomeActivity.class);
        homeActivity.putExtra("IS_COMING_FROM_SPLASH", true);
        changeActivity(homeActivity, true);
    }

    @Override
    public void didFinishCall(boolean callSuccessful) {

    }

    @Override
    public void willStartCall() {
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping here keeps location updates from running while paused; if coordinates are still
        // unset, the next onResume goes through initFusedLocation and creates a new manager.
        if (locationManager != null) {
            locationManager.stopLocationManager();
            locationManager = null;
        }
        // Posted so the notification setup runs after onPause has returned.
        new Handler().post(() -> ((NamazTimingActivityView) view).setUpNotificationTiming());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Log.d("Permission", "Granted");
        initFusedLocation();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Closes the "fetching location" dialog when permission is refused.
        permissionDenied = true;
        if (locationBuilderDialog != null)
            locationBuilderDialog.dismiss();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions turns the raw result into a call to onPermissionsGranted or
        // onPermissionsDenied on this activity; neither checks request code 101.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    private void initFusedLocation() {
        // Ask once to enable GPS before fetching the location
        if (!LocationUtil.isLocationEnabled(getBaseActivity()) && !hasShownLocationDialog) {
            hasShownLocationDialog = true;
            LocationManager.showGPSDialog(this);
            return;
        }

        // The dialog is cancelable, so closing it does not stop the fetch started below; it is
        // dismissed when a location arrives or when permission is denied.
        AlertDialog.Builder builder = new AlertDialog.Builder(getBaseActivity());
        builder.setMessage(R.string.fetch_location_msg);
        builder.setCancelable(true);
        locationManager = new LocationManager(this, this);
        locationManager.fetch();
        locationBuilderDialog = builder.create();
        locationBuilderDialog.show();
    }

    @Override
    public void onLocationReceived(Location location) {
        // Any exception from stopping the manager or from the view is printed and swallowed, so
        // the location callback never crashes the activity.
        try {
            if (locationBuilderDialog != null)
                locationBuilderDialog.dismiss();

            // Updates stop after the first location arrives.
            locationManager.stopLocationManager();
            ((NamazTimingActivityView) view).getLastLocation(location);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null if called before onCreate has run.
     */
    public NamazDataHolder getNamazHolder() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = NamazDataHolder.getInstance(getBaseActivity());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 0.0/0.0 means no saved location, so every resume fetches until real coordinates are
        // stored. instance is set in onCreate, which runs before this.
        if ((instance.getLatitude() == 0.0) && (instance.getLongitude() == 0.0))
            checkPermissionAndFetchLocation();
    }
}
