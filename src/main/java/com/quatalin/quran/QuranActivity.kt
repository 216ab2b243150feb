/*
 * Hosts the reader's navigation. It binds quran_activity to QuranViewModel and copies the
 * launching extras into the view model. It then inflates quran_nav_graph, picks the start
 * destination from the "destination" extra and sets the graph with a copy of the extras as
 * arguments. Each destination change refreshes the options menu, so menu_quran_main appears only
 * on quranFragment. Menu items and the donation callback act by writing the view model's
 * observable fields and one-time event LiveData, which the observers set up at the end of onCreate
 * handle.
 */
package com.quatalin.quran

import android.app.Dialog
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.ads.InterstitialAdManager
import app.analytics2.ContentRouter
import app.data.AnalyticsModel
import app.data.AppConstants
import app.data.OneTimeValue
import app.databinding.QuranHeaderBinding
import app.player.AudioPlayerActivity
import app.quran.ui.BrowseAction
import app.quran.ui.EmptyAction
import app.quran.ui.NavDestinationListener
import app.quran.ui.QuranEventHandler2
import app.speech.StartupTask
import com.quatalin.R
import com.quatalin.core.common.enums.QuranEvents
import com.quatalin.core.common.enums.ReadingQuranEnum
import com.quatalin.core.models.DonationPopupListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The Quran reader's host: the reading list (quranFragment), or the ayat detail screen for the
 * home card, the ayat-of-the-day notification, subjects and Arabic-word results. The launching
 * extras ("destination", "source", "chapter_number", "index", …) are the start destination's
 * arguments; the destination is also kept on the view model as title and source screen.
 */
class QuranActivity : AudioPlayerActivity(), DonationPopupListener {

    lateinit var binding: QuranHeaderBinding
    lateinit var navController: NavController
    lateinit var donationDialog: Dialog
    /**
     * Activity-scoped, so fragments that use activityViewModel get this same instance.
     */
    val quranViewModel: QuranViewModel by viewModel()
    val analytics: ContentRouter by inject()
    @JvmField val exitManagerLazy: Lazy<InterstitialAdManager> = inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.quran_activity)
        binding.setViewModel(quranViewModel)
        // Without a lifecycle owner, LiveData used in the layout's expressions would not update.
        binding.lifecycleOwner = this
        // The reader's fragments expand it (BaseActivity.appBarLayout).
        appBarLayout = findViewById(R.id.dashboard_app_bar_layout)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.backIcon.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // With no extras, every lookup returns null or its default. destination is then null and
        // the else branch opens quranFragment.
        val extras = intent.extras ?: Bundle()
        val destination = extras.getString(AppConstants.DESTINATION_KEY)
        quranViewModel.title = destination
        // The word-fragment flag takes priority over the destination.
        quranViewModel.sourceScreen =
            if (extras.getBoolean("navFromUrduMutradifWordFragment")) "navFromUrduMutradifWordFragment" else destination
        (extras.getSerializable("source") as? ReadingQuranEnum)?.let { quranViewModel.readingQuranType = it }

        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = host.navController
        // Back (the back icon, the system) leaves the reader's inner screens (translations, advanced options) first.
        supportFragmentManager.beginTransaction().setPrimaryNavigationFragment(host).commit()
        // The graph is inflated here rather than taken from the layout, so its start destination
        // can change before setGraph.
        val graph = navController.navInflater.inflate(R.navigation.quran_nav_graph)
        // A copy, so the edits below leave the intent's extras untouched.
        val args = Bundle(extras)
        when (destination) {
            AppConstants.HOME_ROUTE, "came_from_ayat_of_the_day", AppConstants.NAV_FROM_SUBJECT,
            AppConstants.NAV_FROM_ARABIC_WORD_DETAIL -> {
                graph.setStartDestination(R.id.quranDetail)
                // "index" takes priority, then INDEX_KEY, then 0. For example, with only INDEX_KEY
                // = 5, the argument is 5.
                args.putInt("index", extras.getInt("index", extras.getInt(AppConstants.INDEX_KEY, 0)))
                // Drops a null-valued "source" entry; removing an absent key does nothing.
                if (extras.getSerializable("source") == null) args.remove("source")
            }
            AppConstants.FIFTEEN_LINE_QURAN_ROUTE -> graph.setStartDestination(R.id.fifteenLineQuranFragment)
            else -> graph.setStartDestination(R.id.quranFragment)
        }
        navController.setGraph(graph, args)
        navController.addOnDestinationChangedListener(NavDestinationListener(this))
        // invalidateOptionsMenu reruns onCreateOptionsMenu, so the menu always matches the current
        // destination.
        navController.addOnDestinationChangedListener { _, _, _ -> invalidateOptionsMenu() }

        val uiEventHandler = QuranEventHandler2(this, 0)
        quranViewModel.uiEvents.observe(this) { uiEventHandler.invoke(it) }
        // Runs 500 ms later on the main thread, through the title view's handler.
        binding.titleText.postDelayed(StartupTask(this, 1), 500)
    }

    /** The donation dialog's support link: logged, the dialog closed, the page opened. */
    override fun navigateToSupportWebPage(url: String, action: String) {
        analytics.handleEvent(AnalyticsModel(action))
        // LiveData's setValue dispatches to active observers at once, so the handler sees
        // EmptyAction and then BrowseAction. An inactive observer would get only the last value.
        quranViewModel.uiEvents.value = OneTimeValue(EmptyAction())
        quranViewModel.uiEvents.value = OneTimeValue(BrowseAction(url))
    }

    /** The reading list's menu (menu_quran_main): its settings sheet and the Arabic/translation/tafseer switches. */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Other destinations get no menu items from here.
        if (navController.currentDestination?.id == R.id.quranFragment) menuInflater.inflate(R.menu.menu_quran_main, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // At the start destination navigateUp returns false and the activity finishes. Either way,
        // the item still goes through the when and on to super.
        if (item.itemId == android.R.id.home && !navController.navigateUp()) finish()
        when (item.itemId) {
            R.id.action_quran_settings -> quranViewModel.eventsLiveData.value = OneTimeValue(QuranEvents.OPEN_SETTINGS)
            // Each action flips an observable field, and the views and callbacks observing that
            // field react to the change.
            R.id.action_hide_arabic -> quranViewModel.isArabicVisible.set(!quranViewModel.isArabicVisible.get())
            R.id.action_hide_translation -> quranViewModel.isTranslationVisible.set(!quranViewModel.isTranslationVisible.get())
            R.id.action_hide_tafseer -> quranViewModel.isTafseerVisible.set(!quranViewModel.isTafseerVisible.get())
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The navigation back stack is tried first, and the default up handling is used only when
     * nothing is left to pop.
     */
    override fun onSupportNavigateUp(): Boolean = navController.navigateUp() || super.onSupportNavigateUp()

    companion object {
        const val REQUEST_CODE = 1001
        const val DEFAULT_TAB = 0
    }
}
