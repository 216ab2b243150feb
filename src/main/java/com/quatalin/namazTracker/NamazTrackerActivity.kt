/*
 * Hosts the tracker screen on the audio player base activity: it sets the layout, requests window
 * insets for the app bar, then resolves the navigation host fragment in the content container.
 */
package com.quatalin.namazTracker

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.quatalin.R
import app.data.AppHelpersKt.requestApplyInsets
import app.player.AudioPlayerActivity

class NamazTrackerActivity : AudioPlayerActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_namaz_tracker)

        val appBarLayout = findViewById<View>(R.id.app_bar)
        requestApplyInsets(appBarLayout)

        // The cast throws unless the layout puts a NavHostFragment under this container id.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment
        navHostFragment.navController
    }
}
