/*
 * Shows a qibla compass from device sensors and the current location. Each resume re-registers the
 * accelerometer and magnetic listeners and checks the location permission. With the permission, a
 * location fetch starts while a message dialog is shown. When a location arrives, the dialog
 * closes, the manager stops, and the view computes the qibla angle. Pause unregisters the sensors.
 * mSensorManager and mMagAccel are not set here, so they must be assigned before onResume runs.
 */
package com.quatalin.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.MenuItemCompat;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.quatalin.R;
import com.quatalin.activity.base.BaseActivity;
import com.quatalin.enums.CompassMode;
import com.quatalin.util.LocationManager;
import com.quatalin.util.LocationUtil;
import com.quatalin.util.compassUtil.rotation.MagAccelListener;
import com.quatalin.view.CompassActivityView;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class CompassActivity extends BaseActivity implements LocationManager.ICurrentLocation, EasyPermissions.PermissionCallbacks {

    private LocationManager locationManager;
    private AlertDialog locationBuilderDialog;
    /**
     * Makes sure the GPS dialog is shown at most once per activity instance. Later attempts go
     * straight to fetching.
     */
    private boolean hasShownLocationDialog;

    public MagAccelListener mMagAccel;
    public SensorManager mSensorManager;
    private MenuItem mRefresh;

    /**
     * Request code 101 is sent with the permission request.
     */
    private void checkPermissionAndFetchLocation() {
        if (EasyPermissions.hasPermissions(getBaseActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            initFusedLocation();
        } else {
            EasyPermissions.requestPermissions(getBaseActivity(), getString(R.string.permisssion_location), 101, Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Log.d("Permission", "Granted");
        initFusedLocation();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A denial only closes a pending fetch dialog, so no location is fetched.
        if (locationBuilderDialog != null) {
            locationBuilderDialog.dismiss();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        ((CompassActivityView)view).mMode = CompassMode.TwoDim;
    }


    private void initFusedLocation() {


        // If location is off and the GPS dialog has already been shown, the fetch still starts
        // with location off.
        if (!LocationUtil.isLocationEnabled(getBaseActivity()) && !hasShownLocationDialog) {
            hasShownLocationDialog = true;
            LocationManager.showGPSDialog(this);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(getBaseActivity());
            builder.setMessage(R.string.fetch_location_msg);

            builder.setCancelable(true);

            // The earlier manager and dialog are stopped first, so repeated resumes leave at most
            // one fetch running.
            if (locationManager != null) {
                locationManager.stopLocationManager();
            }
            if (locationBuilderDialog != null) {
                locationBuilderDialog.dismiss();
            }
            locationManager = new LocationManager(CompassActivity.this, this);

            locationManager.fetch();
            // The dialog is cancelable, so the user can close it while the fetch goes on.
            locationBuilderDialog = builder.create();
            locationBuilderDialog.show();
        }



    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    protected BaseView getViewForController(Controller controller) {
        return new CompassActivityView(controller);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        // The refresh item is matched by object identity, and the selection still goes on to super
        // afterwards.
        if (mRefresh == item) {
            ((CompassActivityView) view).LocationUpdates();
        }

        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }


        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {


        return super.onContextItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {


        mRefresh = menu.add(0, 0, 1, "Refresh");
        // A show-as-action value of 0 keeps Refresh in the overflow menu.
        MenuItemCompat.setShowAsAction(mRefresh, 0);


        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();


        // Register this class as a listener for the accelerometer sensor
        mSensorManager.unregisterListener(mMagAccel);
        mSensorManager.registerListener(
                mMagAccel,
                mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_GAME);

        // ...and the magnetic field sensor
        mSensorManager.registerListener(
                mMagAccel,
                mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
                SensorManager.SENSOR_DELAY_GAME);

        // Location is fetched again on every resume, not once per screen.
        checkPermissionAndFetchLocation();


    }

    @Override
    public void onPause() {
        super.onPause();
        mSensorManager.unregisterListener(mMagAccel);
    }


    public double getQiblaAngle() {

        return ((CompassActivityView) view).getQiblaAngle();

    }

    public float getDistance() {


        return ((CompassActivityView) view).getDistance();
    }




    @Override
    public void willStartCall() {

    }

    @Override
    public void didFinishCall(boolean noInternet) {

    }

    @Override
    public void onLocationReceived(Location location) {

        try {
            if (locationBuilderDialog != null) {
                locationBuilderDialog.dismiss();
            }
            // The manager is stopped after the first location, so only one fix is used per fetch.
            locationManager.stopLocationManager();
            ((CompassActivityView) view).calcQiblaAngel(location);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


}
