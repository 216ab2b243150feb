/*
 * Runs the first onboarding screen. It sets a preference flag, starts a background task with a
 * locale code, shows a LocationFragment and prepares a high-accuracy location request and
 * callback. The permission result with request code 1000 decides the route. On a grant it logs an
 * allow event and asks the fused client for the last known location. On a denial it logs a
 * refusal, starts an IP-based lookup and relaunches this activity. A location reaching the
 * callback goes through saveLocationAndContinue, which stores the coordinates and hands off to
 * FreeTrialActivity.
 */
package com.quatalin.onboarding

import androidx.preference.PreferenceManager
import app.analytics2.ContentRouter
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import app.onboarding.location.LocationSuccessListener
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.gson.Gson
import com.quatalin.R
import com.quatalin.common.AppLocale
import com.quatalin.common.BackgroundTask
import com.quatalin.freeTrial.FreeTrialActivity
import app.data.AnalyticsModel
import com.batoulapps.adhan.Coordinates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.onboarding.location.TaskDispatcher
import app.onboarding.LocationFragment
import org.koin.android.ext.android.inject
import app.repository.PrayerRepository
import androidx.appcompat.app.AppCompatActivity

class OnBoardingActivity : AppCompatActivity() {

    private val locationRepository: PrayerRepository by inject()
    /**
     * The client, request and callback stay null until onCreate fills them, so every use goes
     * through a safe call.
     */
    @JvmField var locationClient: FusedLocationProviderClient? = null
    @JvmField var locationRequest: LocationRequest? = null
    @JvmField var locationCallback: LocationCallback? = null
    private val analyticsTracker: ContentRouter by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_on_boarding)

        // This flag is written on every creation into the package-named preferences file, which is
        // a different file from the default preferences that saveLocationAndContinue writes to.
        applicationContext.getSharedPreferences(packageName, MODE_PRIVATE).edit()
            .putBoolean("HAS_SHOW_LOCATION_MORE", true).apply()

        val localeClass = ArrayList<AppLocale>()
        localeClass.add(AppLocale("eu", "Eng/Urdu(Pak-Ind)"))
        localeClass.add(AppLocale("en", "English"))
        localeClass.add(AppLocale("ur", "Urdu(\u0627\u0631\u062f\u0648)"))
        // Map the default entry's display name to a locale code
        val locale = localeClass[defaultCount].language
        // With defaultCount 0 the first entry is taken, and its language value is compared with
        // these strings; any value that matches none of them falls to "en-rPK".
        val localLang = when (locale) {
            "English" -> "en"
            "Urdu(\u0627\u0631\u062f\u0648)" -> "ur"
            "\u0939\u093f\u0902\u0926\u0940" -> "hi"
            "\u0639\u0631\u0628\u0649" -> "ar"
            else -> "en-rPK"
        }

        // The task runs on a plain thread, so onCreate goes on to the fragment transaction without
        // waiting for it.
        Thread(BackgroundTask(0, localLang, this)).start()

        val transaction = supportFragmentManager.beginTransaction()
        val fragment1: LocationFragment = LocationFragment()
        val bundle = Bundle()
        fragment1.setArguments(bundle)
        transaction.replace(R.id.id_body, fragment1)
        // commitAllowingStateLoss does not throw if the activity's state was already saved, but
        // the change may then be lost when that state is restored.
        transaction.commitAllowingStateLoss()

        //Location
        locationClient = LocationServices.getFusedLocationProviderClient(this)
        locationRequest = LocationRequest.create()
        locationRequest?.run {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            // The request asks for updates every 10000 ms and accepts them as often as every 5000
            // ms.
            interval = 10000
            fastestInterval = 5000
        }

        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // Only the first non-null location in a batch is used. Updates are removed before
                // saving, so no further batches are requested after the handoff starts.
                for (location in locationResult.locations) {
                    if (location != null) {
                        val latitude = location.latitude
                        val longitude = location.longitude
                        // Once location is fetched, stop receiving updates
                        locationCallback?.let {
                            locationClient?.removeLocationUpdates(it)
                        }
                        saveLocationAndContinue(location)
                        break
                    }
                }
            }
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Request code 1000 marks the location permission prompt; any other code gets only the
        // superclass handling.
        if (requestCode == 1000) {
            // Location permission flow
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                analyticsTracker.handleEvent(
                    AnalyticsModel(
                        mapOf(
                            "source" to "onboarding",
                            "action" to "allow"
                        ), "allow_location"
                    )
                )
                // lastLocation can succeed with no location at all; LocationSuccessListener is
                // left to handle the result.
                locationClient?.lastLocation?.let { task ->
                    task.addOnSuccessListener(
                        this, LocationSuccessListener(TaskDispatcher(this, 0)))
                }
            } else {
                analyticsTracker.handleEvent(
                    AnalyticsModel(
                        mapOf(
                            "source" to "onboarding",
                            "action" to "dont_allow"
                        ), "allow_location"
                    )
                )
                getLocationFromIp()
                // This relaunches the same activity with isComingFromSplash set and the incoming
                // URI forwarded, then finishes the current instance.
                val onBoardingIntent = Intent(this, OnBoardingActivity::class.java)
                onBoardingIntent.putExtra("isComingFromSplash", true)
                onBoardingIntent.data = intent.data
                startActivity(onBoardingIntent)
                finish()
            }
        }
    }

    fun getLocationFromIp(){
        // The scope is not tied to the activity's lifecycle, so the lookup keeps running after the
        // denial path calls finish.
        CoroutineScope(Dispatchers.IO).launch {
            locationRepository.getLocationFromIp()
        }
    }

    fun saveLocationAndContinue(location: Location) {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(
            this
        )
        val gson = Gson()
        // The coordinates are stored as Gson JSON under "location" in the default preferences.
        // apply writes to disk asynchronously, but the value is already in memory before
        // FreeTrialActivity starts.
        val locationJson = gson.toJson(Coordinates(location.latitude, location.longitude))
        sharedPreferences.edit().putString("location", locationJson).apply()

        val trialIntent = Intent(this, FreeTrialActivity::class.java)
        trialIntent.putExtra("source", "onboarding")
        // Forwarding intent.data carries any deep link through to the trial screen.
        trialIntent.data = intent.data
        startActivity(trialIntent)
        finish()
    }

    companion object {
        const val defaultCount = 0
    }
}
