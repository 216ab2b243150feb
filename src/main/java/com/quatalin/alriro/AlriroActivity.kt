/*
 * Hosts the alriro screens in a navigation host and picks the start destination, its arguments and
 * the toolbar title from the launching intent's DESTINATION_KEY extra before the graph is set.
 * Deep-link query parameters are read in handleIntent, both at creation and on every new intent,
 * and passed to the view model's navigateViaDeepLink. The view model's toolbar text, translation
 * events and internet error data are observed for the activity's lifetime. The options menu moves
 * up the graph or exits, opens Quran search with the selected book, or opens the in-app search
 * fragment, and it is cleared while that search fragment is showing.
 */
package com.quatalin.alriro

import com.quatalin.R
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import app.ads.InterstitialAdManager
import app.data.AnalyticsModel
import app.data.AppConstants
import app.data.AppHelpersKt.requestApplyInsets
import app.alriro.callbacks.ActivityEventObserver
import app.alriro.callbacks.AlriroNavListener
import app.alriro.callbacks.AlriroStatusObserver
import app.alriro.callbacks.StartupCallback
import app.player.AudioPlayerActivity
import com.google.gson.Gson
import com.quatalin.core.common.enums.AlriroEnum
import com.quatalin.core.models.AlriroSearchParams
import com.quatalin.quran.search.QuranSearchActivity
import app.databinding.ToolbarBarBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AlriroActivity : AudioPlayerActivity() {

    lateinit var navController: NavHostController
    /**
     * Start arguments for the graph. Only the bookmark route fills them, so every other start
     * destination gets null.
     */
    private var pendingArgs: Bundle? = null
    lateinit var binding: ToolbarBarBinding

    val viewModel: AlriroViewModel by viewModel()
    @JvmField var dialog: AlertDialog? = null
    companion object { const val NO_FLAGS = 0 }

    val exitHandler: InterstitialAdManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before the layout is set because it only touches the view model, not the
        // binding or navController.
        handleIntent(intent)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_alriro)
        binding.root.requestApplyInsets()


        binding.toolbar.titleView.text = getString(R.string.alriro_collection)
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
                as NavHostFragment
        navController = navHostFragment.navController as NavHostController
        // The graph is inflated but not yet set, so the branches below can still change its start
        // destination before setGraph applies it.
        val navGraph = navController.navInflater.inflate(R.navigation.alriro)
        navController.addOnDestinationChangedListener(AlriroNavListener(this))

        val isComingFromDailyAlriroWidget =
            intent.getBooleanExtra("isComingFromDailyAlriroWidget", false)

        viewModel.isComingFromShareIcon =
            intent.getBooleanExtra("isComingFromShareIcon", false)

        // The analytics event is sent only when the widget extra is true. A missing extra counts
        // as false.
        if (isComingFromDailyAlriroWidget) {
            viewModel.appOpenAnalytics(
                AnalyticsModel(
                    mapOf(
                        "source" to "hadith_widget"
                    ), "first_time_open"
                )
            )
        }
        val destination = intent.getStringExtra(AppConstants.DESTINATION_KEY)
        // With no extra or an unknown value, the graph keeps its own start destination and the
        // toolbar keeps the collection title.
        destination?.let {
            when (it) {
                "navFromAlriroBookmark" -> {
                    navGraph.setStartDestination(R.id.alriroFragment)
                    // These are the start arguments for alriroFragment. Book and alriro fall back
                    // to 1 when the extras are absent.
                    pendingArgs = Bundle().apply {
                        putInt(
                            "book",
                            intent.getIntExtra("book", 1)
                        )
                        putInt(
                            "alriro",
                            intent.getIntExtra("alriro", 1)
                        )
                    }
                }

                AppConstants.HOME_ROUTE -> {
                    navGraph.setStartDestination(R.id.fragAlriroHome)

                    // Book of the first loaded alriro, or book 1 when nothing is loaded
                    viewModel.updateCurrentBook(
                        AlriroEnum.values().first { alriro ->
                            alriro.number ==
                                (viewModel.alriroService.currentAlriroList()?.firstOrNull()?.alriro?.bookNo
                                    ?: 1)
                        }
                    )
                    binding.toolbar.titleView.text = getString(R.string.alriro_home_title)
                }

                AppConstants.NAV_ALRIRO_BOOKMARK -> {
                    binding.toolbar.titleView.text = getString(R.string.my_alriro)
                    navGraph.setStartDestination(R.id.fragBookmarks)
                }

                AppConstants.NAV_FROM_CONTROL_OVER_VOICE -> {
                    navGraph.setStartDestination(R.id.alriroFragment)
                    val params: AlriroSearchParams =
                        Gson().fromJson(intent.getStringExtra("params"), AlriroSearchParams::class.java)
                    // The spoken book and alriro number open as a deep link's do.
                    viewModel.navigateViaDeepLink(params.alriroBook.first().number, params.nonEncryptedQuery.toInt())
                }
            }
        }

        // This must follow the switch so that the chosen start destination and pendingArgs take
        // effect.
        navController.setGraph(navGraph, pendingArgs)

        // These observers are bound to this activity's lifecycle, so updates stop once it is
        // destroyed.
        viewModel.toolbarText.observe(this, Observer(StartupCallback(this, 0)::invoke))
        viewModel.alriroTranslationEvents.observe(
            this,
            Observer(ActivityEventObserver(this, 0)::invoke)
        )
        viewModel.internetError.observe(
            this,
            AlriroStatusObserver(this)
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.alriro, menu)
        return true
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * On a new intent only the share flag and the deep link are processed. The start destination
     * chosen at creation is not revisited.
     */
    private fun handleIntent(intent: Intent) {
        viewModel.isComingFromShareIcon =
            intent.getBooleanExtra("isComingFromShareIcon", false)
        // Both "book" and "alriro" must parse as integers. For example, ?book=2&alriro=15
        // navigates to book 2, alriro 15. A missing or non-numeric value skips navigation.
        val deepLink = intent.data?.toString()?.let(Uri::parse)
        val bookNumber = deepLink?.getQueryParameter("book")?.toIntOrNull()
        val alriroNumber = deepLink?.getQueryParameter("alriro")?.toIntOrNull()
        if (bookNumber != null && alriroNumber != null) {
            viewModel.navigateViaDeepLink(bookNumber, alriroNumber)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        if (id == android.R.id.home) {
            // navigateUp returns false at the graph's root, and only then does the activity close
            // and the interstitial ad from exitHandler show.
            if (!navController.navigateUp()) {
                finish()
                exitHandler.showAd(this@AlriroActivity)
            }
        } else if (id == R.id.quran_search) {
            val intent = Intent(this, QuranSearchActivity::class.java)
            // This tells the search screen it was opened from alriro and which book is selected.
            intent.putExtra("comingFrom", "alriro")
            intent.putExtra("selectedAlriroNo", viewModel.selectedAlriroBook.get())
            startActivity(intent)

        } else if (id == R.id.search) {
            navController.navigate(R.id.alriroSearchFragment, null, null)
        }
        // Every branch falls through, so the return value always comes from the superclass.
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val fragmentId = navController.currentDestination?.id
        // While the search fragment is current, both search items are removed. Other destinations
        // keep the inflated menu.
        if (fragmentId == R.id.alriroSearchFragment) menu.clear()
        return super.onPrepareOptionsMenu(menu)
    }
}
