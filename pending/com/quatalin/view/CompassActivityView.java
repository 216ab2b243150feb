/*
 * Drives a Qibla compass screen: it hosts a Frag2D fragment, feeds it device orientation from
 * rotation sensor updates and, once a recent location fix arrives, computes the bearing and
 * distance to fixed Kaaba coordinates. initView stores a SensorManager and a MagAccelListener on
 * the controller, cast to CompassActivity, and makes the fragment the MyCompassListener.
 * LocationUpdates registers with every enabled provider; onLocationChanged accepts one fresh fix,
 * unregisters and runs calcQiblaAngel, which stores the results for the getters and notifies the
 * listener.
 */
package com.quatalin.view;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.Surface;
import android.view.WindowManager;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.quatalin.R;
import com.quatalin.activity.CompassActivity;
import com.quatalin.components.CustomTextView;
import com.quatalin.enums.CompassMode;
import com.quatalin.fragment._2D.Frag2D;
import com.quatalin.util.PermissionUtil;
import com.quatalin.util.compassUtil.OrientationCalculator;
import com.quatalin.util.compassUtil.OrientationCalculatorImpl;
import com.quatalin.util.compassUtil.math.Matrix4;
import com.quatalin.util.compassUtil.rotation.MagAccelListener;
import com.quatalin.util.compassUtil.rotation.RotationUpdateDelegate;

public class CompassActivityView extends BaseView implements LocationListener, RotationUpdateDelegate {

    public CompassMode mMode;
    private float mDist;
    @NonNull
    private final Matrix4 mRotationMatrix = new Matrix4();
    @NonNull
    private final OrientationCalculator mOrientationCalculator = new OrientationCalculatorImpl();
    @NonNull
    private final float[] mDerivedDeviceOrientation = new float[]{0.0f, 0.0f, 0.0f};
    private Frag2D mFrag2D;
    private double mQAngle;
    /**
     * Captured once in initView, so a screen rotation after creation is not reflected in the axis
     * remapping.
     */
    private int mDisplayRotation;
    private MyCompassListener mList;
    /**
     * Chooses the maximum accepted fix age in onLocationChanged; it starts false and
     * LocationUpdates sets it true.
     */
    private boolean mOnlyNew;
    public ProgressDialog progressDialog;

    public CompassActivityView(Controller controller) {
        super(controller);
    }

    public float getDistance() {
        return mDist;
    }

    public double getQiblaAngle() {
        return mQAngle;
    }

    @Override
    protected void onToolBarSetup(Toolbar toolbar) {
        super.onToolBarSetup(toolbar);
        getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        CustomTextView text = (CustomTextView) toolbar.findViewById(R.id.toolbarText);
        text.setText(R.string.qibla_direction);
        toolbar.setNavigationIcon(R.drawable.md_nav_back);
        getBaseActivity().setSupportActionBar(toolbar);
    }

    @Override
    protected void onCreate() {
        initView();
    }

    @Override
    protected void setActionListeners() {

    }

    private void initView() {
        initProgressDialog();
        PermissionUtil.get(getBaseActivity()).needLocationPermission(getBaseActivity());
        ((CompassActivity) controller).mSensorManager = (SensorManager) getBaseActivity().getSystemService(Context.SENSOR_SERVICE);
        final WindowManager windowService = (WindowManager) getBaseActivity().getSystemService(Context.WINDOW_SERVICE);
        mDisplayRotation = windowService.getDefaultDisplay().getRotation();
        ((CompassActivity) controller).mMagAccel = new MagAccelListener(this);
        final FragmentManager supportFragmentManager = getBaseActivity().getSupportFragmentManager();
        final FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        mFrag2D = new Frag2D();
        // mList is assigned here, before the fragment is attached; onRotationUpdate and
        // calcQiblaAngel both call it and so rely on initView having run first.
        mList = mFrag2D;
        beginTransaction.add(R.id.frag2D, mFrag2D, "2d");
        beginTransaction.commit();
    }

    private void initProgressDialog() {
        progressDialog = new ProgressDialog(getBaseActivity());
        progressDialog.setMessage("Fetching location");
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onRotationUpdate(@NonNull float[] rotationQuaternion) {
        if (mMode == CompassMode.Time) return;

        // Swaps axes for landscape displays so the azimuth from getOrientation follows the screen;
        // ROTATION_180 falls into the default and is left unchanged.
        switch (mDisplayRotation) {
            case Surface.ROTATION_90:
                SensorManager.remapCoordinateSystem(rotationQuaternion,
                        SensorManager.AXIS_Y,
                        SensorManager.AXIS_MINUS_X,
                        rotationQuaternion);
                break;
            case Surface.ROTATION_270:
                SensorManager.remapCoordinateSystem(rotationQuaternion,
                        SensorManager.AXIS_MINUS_Y,
                        SensorManager.AXIS_X,
                        rotationQuaternion);
                break;

            case Surface.ROTATION_0:
            default:
                break;
        }
        mRotationMatrix.set(rotationQuaternion);
        SensorManager.getOrientation(rotationQuaternion, mDerivedDeviceOrientation);

        mList.onUpdateSensors(mDerivedDeviceOrientation);

    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        try {
            // Fix age is now minus the fix time in milliseconds: with mOnlyNew a fix must be under
            // 60,000 ms (one minute) old, otherwise under 86,400,000 ms (one day). A fix 90
            // seconds old is ignored after LocationUpdates but accepted before it.
            if (System.currentTimeMillis() - location.getTime() < (mOnlyNew ? 1000 * 60 : 1000 * 60 * 60 * 24)) {
                final LocationManager locationManager = (LocationManager) getBaseActivity().getSystemService(Context.LOCATION_SERVICE);
                if (null != locationManager)
                    locationManager.removeUpdates(this);
                calcQiblaAngel(location);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void calcQiblaAngel(@NonNull Location loc) {
        // Kaaba coordinates
        final double angle = -getDirection(loc.getLatitude(), loc.getLongitude(), 21.422470, 39.826198);
        final Location qLoc = new Location(loc);
        qLoc.setLatitude(21.422470);
        qLoc.setLongitude(39.826198);
        mQAngle = angle;
        // distanceTo returns metres, so dividing by 1000 gives kilometres.
        mDist = loc.distanceTo(qLoc) / 1000f;
        // Called after both fields are set so the listener can read them through getQiblaAngle and
        // getDistance.
        mList.onUpdateDirection();
    }

    private double getDirection(double lat1, double lng1, double lat2, double lng2) {
        final double lt1 = Math.toRadians(lat1);
        final double lt2 = Math.toRadians(lat2);
        final double ln1 = Math.toRadians(lng1);
        final double ln2 = Math.toRadians(lng2);
        // The longitude difference is current minus target, which flips the sign of the result;
        // calcQiblaAngel negates it back. From (0, 0) to (0, 90), ln is -90 degrees, atan2(-1, 0)
        // gives -90, and the negation yields 90, due east.
        return Math.toDegrees(getDirectionRad(lt1, lt2, ln1 - ln2));
    }

    private double getDirectionRad(double lt1, double lt2, double ln) {
        // Great-circle initial bearing formula, atan2(sin dlon, cos lat1 tan lat2 - sin lat1 cos
        // dlon), giving radians in the range -pi to pi.
        return Math.atan2(Math.sin(ln), Math.cos(lt1) * Math.tan(lt2) - Math.sin(lt1) * Math.cos(ln));
    }

    public void LocationUpdates() {
        mOnlyNew = true;
        if (PermissionUtil.get(getBaseActivity()).pLocation) {
            final LocationManager locationManager = (LocationManager) getBaseActivity().getSystemService(Context.LOCATION_SERVICE);
            if (null != locationManager)
                locationManager.removeUpdates(this);
            for (final String s : locationManager.getProviders(true)) {
                // The permissions do not change between iterations, so without fine or coarse
                // permission the method returns before registering any provider.
                if (ActivityCompat.checkSelfPermission(getBaseActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getBaseActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                // Zero minimum time and distance ask for updates as often as the provider delivers
                // them; onLocationChanged unregisters after the first fresh fix.
                locationManager.requestLocationUpdates(s, 0, 0, this);
            }
        }
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_qiblaa;
    }

    /**
     * Implemented by Frag2D: onUpdateSensors receives the azimuth, pitch and roll array, and
     * onUpdateDirection signals that the Qibla angle and distance have changed.
     */
    public interface MyCompassListener {
        void onUpdateSensors(final float[] orientation);

        void onUpdateDirection();
    }

}
