/*
 * Tests the qibla compass screen. It puts a network fix and both orientation sensors in place
 * before the activity is built, because the screen reads them as it starts. It then checks the
 * bearing stored in the package-named preferences under "kiblat_derajat". Next it moves the fix
 * and cycles pause and resume to have the bearing read again. Finally it feeds one reading from
 * each sensor and checks the dial's currentDegree.
 */
package com.quatalin.qibla

import android.Manifest
import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/** The qibla compass: the bearing from the last location fix to the Kaaba, and the dial turning with the sensors. */
@RunWith(RobolectricTestRunner::class)
class CompassActivityTest {

    @After
    fun stopApp() = com.quatalin.forgetApp()

    @Test
    fun storesTheQiblaBearingOfTheLastFixAndTurnsTheDialWithTheSensors() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = app.getSystemService(LocationManager::class.java)
        // The provider is enabled so that the last known location set below is taken from a usable
        // provider.
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        shadowOf(locationManager).setLastKnownLocation(
            LocationManager.NETWORK_PROVIDER,
            Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 24.86; longitude = 67.0 }
        )
        val sensorManager = app.getSystemService(SensorManager::class.java)
        // Robolectric has no real sensors, so shadow sensors are made here and added to the
        // manager for the activity to find.
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        val magnetic = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)
        shadowOf(sensorManager).addSensor(accelerometer)
        shadowOf(sensorManager).addSensor(magnetic)

        // setup() drives the activity through create, start and resume, so the bearing is already
        // stored when the next line runs.
        val controller = Robolectric.buildActivity(CompassActivity::class.java).setup()
        val activity = controller.get()

        // Karachi → the Kaaba, clockwise from north: a little south of west.
        val stored = activity.getSharedPreferences(activity.packageName, Context.MODE_PRIVATE)
            .getFloat("kiblat_derajat", 0f)
        // A bearing of 267.7° lies a few degrees short of due west (270°), which fits Karachi,
        // east of the Kaaba and a little south. The tolerance is 0.1°.
        assertEquals(267.7f, stored, 0.1f)

        // Back on the screen after a fix in London: south-east.
        shadowOf(locationManager).setLastKnownLocation(
            LocationManager.NETWORK_PROVIDER,
            Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 51.51; longitude = -0.13 }
        )
        // Leaving and returning to the screen; the bearing is checked again afterwards against the
        // new London fix.
        controller.pause().resume()
        // A bearing of 119° is east of south-east's 135°, and fits London, north-west of the
        // Kaaba.
        assertEquals(119.0f, activity.getSharedPreferences(activity.packageName, Context.MODE_PRIVATE)
            .getFloat("kiblat_derajat", 0f), 0.1f)

        // Flat device, field along +x: azimuth -90°, shown as 270.
        shadowOf(sensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(0f, 0f, 9.81f)).build()
        )
        // Gravity along +z means the device lies flat. A field of (20, 0, -40) has its horizontal
        // part along +x, which gives the azimuth of -90° stated in the comment above.
        shadowOf(sensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder(magnetic, floatArrayOf(20f, 0f, -40f)).build()
        )
        // -90° is shown as -90 + 360 = 270. The zero tolerance requires exactly that value after
        // the wrap.
        assertEquals(270f, activity.currentDegree, 0f)
    }
}
