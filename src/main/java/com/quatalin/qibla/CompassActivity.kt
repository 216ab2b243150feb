package com.quatalin.qibla

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.MenuItem
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import app.analytics.InsetsPaddingListener
import app.compass.CancelDialogListener
import app.compass.CompassLocationService
import app.compass.CompassRotationListener
import app.compass.FinishActivityListener
import app.compass.LocationSettingsClickListener
import app.databinding.ToggleBinding
import com.quatalin.BaseActivity
import com.quatalin.R

/**
 * Qibla screen: the accelerometer and magnetic sensors turn the compass image to the heading, and
 * the qibla bearing worked out from the last-known location ("kiblat_derajat") places the indicator.
 */
class CompassActivity : BaseActivity(), SensorEventListener {

    /** The heading, in degrees, that the compass image was last turned to. */
    @JvmField var currentDegree = 0f
    @JvmField var compassImage: ImageView? = null
    @JvmField var qiblaIndicator: ImageView? = null
    @JvmField var preferences: SharedPreferences? = null

    private lateinit var binding: ToggleBinding
    private lateinit var sensorManager: SensorManager
    private var locationService: CompassLocationService? = null
    private val rotationListener = CompassRotationListener(this)
    private val gravity = FloatArray(3)
    private val geomagnetic = FloatArray(3)
    private val rotationMatrix = FloatArray(9)
    private val orientation = FloatArray(3)
    private val permissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            // A grant is acted on by onResume, which follows the permission dialog.
            if (!granted) {
                AlertDialog.Builder(this)
                    .setMessage(R.string.need_location_permission)
                    .setCancelable(false)
                    .setPositiveButton(R.string.ok, FinishActivityListener(this))
                    .show()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_compass)
        ViewCompat.setOnApplyWindowInsetsListener(binding.layout, InsetsPaddingListener())
        setSupportActionBar(binding.include.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.include.titleView.text = getString(R.string.qibla_direction)
        // The dark pair of dial and indicator images follows the app's dark mode.
        binding.setEnabled(themeHelper.isDarkModeActive())
        compassImage = binding.icon
        qiblaIndicator = binding.icon2
        preferences = getSharedPreferences(packageName, Context.MODE_PRIVATE)
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager

        if (!hasLocationPermission()) {
            permissionRequest.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    private fun hasLocationPermission() =
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /**
     * Stores the bearing from the last-known fix to the Kaaba, in (0, 360] degrees clockwise from
     * north, under "kiblat_derajat"; without a fix the stored bearing stays. With location off,
     * offers the location settings instead.
     */
    private fun fetchQiblaDegree() {
        val locationService = CompassLocationService(this)
        this.locationService = locationService
        if (locationService.location != null) {
            val degree = qiblaBearing(locationService.latitude, locationService.longitude)
            preferences?.edit()?.putFloat("kiblat_derajat", degree)?.apply()
        }
        if (!locationService.canGetLocation) {
            AlertDialog.Builder(this)
                .setTitle(R.string.qibla_direction)
                .setMessage(R.string.enable_location_service)
                .setPositiveButton(R.string.settings, LocationSettingsClickListener(locationService))
                .setNegativeButton(R.string.cancel, CancelDialogListener())
                .show()
        }
    }

    override fun onResume() {
        super.onResume()
        sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.let {
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_GAME)
        }
        sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)?.let {
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_GAME)
        }
        // Runs on every return, so a location switched on in the settings is picked up.
        if (hasLocationPermission()) {
            fetchQiblaDegree()
        }
    }

    override fun onPause() {
        super.onPause()
        sensorManager.unregisterListener(this)
        // The service asks for updates that it never reads; they stop with the screen.
        locationService?.let { it.locationManager?.removeUpdates(it) }
    }

    override fun onSensorChanged(event: SensorEvent) {
        when (event.sensor.type) {
            Sensor.TYPE_ACCELEROMETER -> event.values.copyInto(gravity, 0, 0, 3)
            Sensor.TYPE_MAGNETIC_FIELD -> event.values.copyInto(geomagnetic, 0, 0, 3)
        }
        // Fails until both sensors have reported, and while the device is in free fall.
        if (SensorManager.getRotationMatrix(rotationMatrix, null, gravity, geomagnetic)) {
            SensorManager.getOrientation(rotationMatrix, orientation)
            val azimuth = Math.toDegrees(orientation[0].toDouble())
            rotationListener.rotateCompass(Math.round((azimuth + 360) % 360).toFloat())
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /** Read by InsetsPaddingListener before it pads the screen. */
        const val count = 0

        private const val KAABA_LATITUDE = 21.422487
        private const val KAABA_LONGITUDE = 39.826206

        /** Initial great-circle bearing from the given point to the Kaaba, in (0, 360] degrees. */
        fun qiblaBearing(latitude: Double, longitude: Double): Float {
            val lat1 = Math.toRadians(latitude)
            val lat2 = Math.toRadians(KAABA_LATITUDE)
            val deltaLon = Math.toRadians(KAABA_LONGITUDE - longitude)
            val y = Math.sin(deltaLon) * Math.cos(lat2)
            val x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(deltaLon)
            val degree = (Math.toDegrees(Math.atan2(y, x)) + 360) % 360
            // 0 is stored as 360: CompassRotationListener hides the indicator for 0 or less.
            return if (degree == 0.0) 360f else degree.toFloat()
        }
    }
}
