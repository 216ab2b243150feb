/*
 * Hosts a navigation graph of dua and prayer screens that share one SupplicationViewModel with
 * their fragments. onCreate first turns a deep-link URI's query parameters into view model state
 * and intent extras. It then reads the extras into the view model, picks the graph's start
 * destination, attaches the graph and starts the observers. Back and Up both leave selection mode
 * before they pop the back stack or finish. Finishing through Up also shows an interstitial
 * through the injected manager.
 */
package com.quatalin.ibadaat.namaz

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.analytics2.ContentRouter
import app.ads.InterstitialAdManager
import app.data.applyInsets as applyWindowInsets
import app.databinding.LinearContainerBinding
import app.namaz.ui.NamazEventObserver
import app.namaz.ui.NamazNavDestinationListener
import app.namaz.ui.SupplicationViewModel
import app.namaz.ui.getSupplicationData
import androidx.lifecycle.Observer
import app.player.AudioPlayerActivity
import app.ui.callbacks.UiEventLambda
import com.quatalin.R
import com.quatalin.core.common.enums.Language
import com.quatalin.core.common.enums.TranslationAndTafseer
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class NamazActivity : AudioPlayerActivity() {

    val tracker: ContentRouter by inject()
    val viewModel by viewModel<SupplicationViewModel>()
    lateinit var navHostFragment: NavHostFragment
    lateinit var binding: LinearContainerBinding
    val router: InterstitialAdManager by inject()

    /**
     * Checking selection mode first means Back only leaves selection mode and stays on this
     * screen. A null value counts as not selecting.
     */
    override fun onBackPressed() {
        if (viewModel.selectionMode.value == true) {
            // User has pressed back button while in selection mode -> back to normal mode
            viewModel.setSelectionMode(false)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The extras written here are read again further down, so a deep-link launch always takes
        // the supplication branch. This block must therefore run first.
        intent.data?.let { uri ->
            intent.putExtra("supplication", true)
            intent.putExtra("title", getString(R.string.duas))
            // duaIds is expected in the form "[4,7]": the first and last characters are dropped
            // and the rest is split on commas, giving 4 and 7. Each entry must be a plain integer
            // with no spaces, or toInt throws.
            uri.getQueryParameter("duaIds")?.let { duaIdsString ->
                val duaIds = duaIdsString.substring(1, duaIdsString.length - 1) // Remove "[]"
                    .split(",")
                    .map { it.toInt() }

                // A non-empty list here later makes the pager the start destination.
                viewModel.availableLanguages.addAll(duaIds)
            }

            // An unknown ISO code and a missing parameter both end up as URDU.
            uri.getQueryParameter("language")?.let { labelString ->
                val label: Language = TranslationAndTafseer.getByLanguageIsoCode(labelString)?.language ?: Language.URDU
                viewModel.language = label
            } ?: run {
                // Assign a default value if "language" is not present
                viewModel.language = Language.URDU
            }

        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_namaz)
        binding.root.applyWindowInsets()

        // The pager fragment chooses its analytics screen name from this table name. It is an
        // empty string when the extra is absent.
        viewModel.searchQuery = intent.extras?.getString("tableName") ?: ""
        intent.extras?.let {
            // This is true for every deep-link launch, because the URI block above put the extra.
            viewModel.multiLanguage =
                it.getBoolean("supplication", false)
        }
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        // The graph is inflated by hand so its start destination can be chosen before it is
        // assigned. Assigning the graph navigates to whatever start destination it already holds.
        val graph = navController.navInflater.inflate(R.navigation.row_data_nav)
        // Supplication launches open the pager when dua IDs were given and the detail screen
        // otherwise. All other launches open the row list.
        if (viewModel.multiLanguage) {
            viewModel.getSupplicationData()
            graph.setStartDestination(if (viewModel.availableLanguages.isNotEmpty()) {
                R.id.rowDataPagerFragment
            } else {
                R.id.detailFragment
            })
        } else {
            graph.setStartDestination(R.id.rowDataFragment)
        }
        navHostFragment.navController.graph = graph
        viewModel.events.observe(this, NamazEventObserver(this, 0))
        viewModel.getSupplicationData()
        navController.addOnDestinationChangedListener(
            NamazNavDestinationListener(this)
        )
        // This is null when no title extra was passed.
        viewModel.titleLive.value = intent.extras?.getString("title")
        // Set the toolbar
        setSupportActionBar(binding.contentBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        viewModel.title.observe(this, Observer(UiEventLambda(this, 2)::invoke))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu
        menuInflater.inflate(R.menu.app_menu, menu)

        // Hide the "Notifications" menu item
        val notificationsMenuItem = menu.findItem(R.id.notificationslay)
        // Only the icon drawable becomes transparent; the item itself stays in the menu.
        notificationsMenuItem.icon?.alpha = 0

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The checks run in order: leave selection mode, pop a nested screen, or finish
                // when nothing is on the back stack.
                if (viewModel.selectionMode.value == true) {
                    viewModel.setSelectionMode(false)
                } else if (navHostFragment.childFragmentManager.backStackEntryCount > 0) {
                    navHostFragment.navController.navigateUp()
                } else {
                    finish()
                    // finish() does not destroy the activity at once, so it can still serve as the
                    // context for the ad.
                    router.showAd(this)
                }
                // Up also returns the superclass result rather than reporting the item as handled.
                super.onOptionsItemSelected(item)

            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

}
