/*
 * Hosts the prayer screens: it sets up the toolbar, inflates the navigation graph and handles
 * results and back navigation. Launch extras decide whether this activity is the navigation root
 * and which destination starts the graph. Its activity-scoped view model is the one the prayer
 * fragments share, so events posted here reach them. As navigation proceeds, destination arguments
 * are merged back into the activity intent.
 */
package com.quatalin.prayer

import com.quatalin.R
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import app.ads.InterstitialAdManager
import app.data.AnalyticsModel
import app.data.OneTimeValue
import app.data.applyInsets
import app.player.AudioPlayerActivity
import com.quatalin.core.common.enums.PrayerEvents
import app.databinding.ToolbarAppBarBinding as AppBarBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PrayerActivity : AudioPlayerActivity() {

    lateinit var binding: AppBarBinding

    private val viewModel by viewModel<PrayerViewModel>()

    /**
     * A missing extra defaults to root. Both lazies are first read in onCreate, so their values
     * are fixed from the launch intent even after the intent is replaced later.
     */
    private val isNavigationRoot by lazy {
        intent.extras?.getBoolean(NOTIFICATION_ROOT) ?: true
    }

    private val startWithPrayerDestination by lazy {
        intent.extras?.getBoolean(START_WITH_PRAYER_DESTINATION) ?: false
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A successful result for request code 1001 posts UPDATE_LOCATION_ON_SETTING_SCREEN on the
        // shared view model, where fragments that share it can observe it.
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                viewModel.events.postValue(OneTimeValue(PrayerEvents.UPDATE_LOCATION_ON_SETTING_SCREEN))
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The ad follows the normal back handling and is shown only when this activity was not
        // opened as the navigation root.
        if (!isNavigationRoot) {
            interstitialAdManager.showAd(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val isComingFromNamazWidget = intent.getBooleanExtra("isComingFromNamazWidget", false)
        // Each launch flag registers its own analytics listener, so an intent that carries both
        // flags registers two.
        if (isComingFromNamazWidget) {
            val analyticsModel = AnalyticsModel(
                mapOf(
                    "source" to "prayer_widget",
                ),
                "first_time_open"
            )
            viewModel.settings.addListener(analyticsModel)
        }

        val isComingFromNamazShortcut = intent.getBooleanExtra("isComingFromNamazTimeShortcut", false)
        if (isComingFromNamazShortcut) {
            val analyticsModel = AnalyticsModel(
                mapOf(
                    "source" to "app_shortcut",
                ),
                "first_time_open"
            )
            viewModel.settings.addListener(analyticsModel)
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_prayer)
        binding.container.applyInsets()
        setSupportActionBar(binding.toolbarBinding.toolbar)
        supportActionBar?.run {
            // The up arrow is shown only when this activity is not the navigation root.
            setDisplayHomeAsUpEnabled(isNavigationRoot.not())
        }
        binding.toolbarBinding.titleView.text = resources.getString(R.string.arrow_prayer_time)
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.prayer_fragment_container_view)
            as NavHostFragment
        val navController = navHostFragment.navController
        // Inflating the graph here lets the start destination be changed before the graph is
        // assigned; assigning the graph is what navigates to the start destination, so the
        // override must come first.
        val navGraph = navController.navInflater.inflate(R.navigation.namaz_navigation)

        if (startWithPrayerDestination) {
            navGraph.setStartDestination(R.id.prayerFragment)
        }

        navController.graph = navGraph

        navController.addOnDestinationChangedListener(object :
            NavController.OnDestinationChangedListener {
            override fun onDestinationChanged(
                controller: NavController,
                destination: NavDestination,
                arguments: Bundle?,
            ) {
                // Destination arguments are merged in only when the current intent has extras; the
                // intent is then replaced by a new one that holds just the merged extras.
                arguments?.let {
                    intent.extras?.run {
                        putAll(it)
                        intent = Intent().apply { putExtras(this@run) }
                    }
                }
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Unlike the back press, the up button shows the ad whether or not this is the root,
            // and then defers to the superclass.
            android.R.id.home -> interstitialAdManager.showAd(this@PrayerActivity)
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val NOTIFICATION_ROOT = "NOTIFICATION_ROOT"
        const val START_WITH_PRAYER_DESTINATION = "START_WITH_PRAYER_DESTINATION"
    }

}
