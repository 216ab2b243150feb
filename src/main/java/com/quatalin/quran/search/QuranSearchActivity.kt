/*
 * Hosts the search screens in one navigation graph and picks its start from the launching intent's
 * extras. These lead to a root-word search, a stored Quran or Alriro search opened at its results,
 * a new Quran search, or the reader. The three view models are built lazily on first use in
 * onCreate. The Alriro one is handed to the search view model before any search starts, and the
 * many LiveData streams are then routed to handler objects. Up pops the nav host's back stack, or
 * finishes with an interstitial ad when nothing is left; some destinations clear the menu.
 */
package com.quatalin.quran.search

import androidx.appcompat.app.AlertDialog
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.navigation.fragment.NavHostFragment
import androidx.databinding.DataBindingUtil
import app.player.AudioPlayerActivity
import app.ads.InterstitialAdManager
import app.data.AppHelpersKt.isDatabaseDownloaded
import app.data.AppHelpersKt.requestApplyInsets
import app.feature.PromoActionHandler
import app.alriro.callbacks.ActivityEventObserver
import app.alriro.callbacks.StartupCallback
import app.translation.ActivityActionHandler
import app.quran.search.AlriroTranslationObserver as AudioDownloadListener
import app.lansalor.ui.ViewCallback
import app.quran.search.NavigateToReadingObserver
import app.quran.search.NavigationEventObserver
import app.quran.search.QuranSearchErrorHandler
import app.quran.search.ActionEventHandler as ActionHandler
import app.arabic.words.RootWordQuery
import com.google.gson.Gson
import com.quatalin.R
import com.quatalin.core.common.enums.SearchScreen
import com.quatalin.core.models.AlriroSearchParams
import com.quatalin.core.models.QuranSearchParams
import com.quatalin.core.models.SelectedAlriroModel
import com.quatalin.alriro.AlriroViewModel
import com.quatalin.quran.QuranViewModel
import app.databinding.SearchAppBarBinding
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel

class QuranSearchActivity : AudioPlayerActivity() {

    var dialog: AlertDialog? = null

    /**
     * NONE skips locking, so these must be first read on the main thread, as onCreate does.
     */
    val searchViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<QuranSearchViewModel>()
    }

    val quranViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<QuranViewModel>()
    }

    val alriroViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<AlriroViewModel>()
    }

    /**
     * Injected through Koin and shown only when Up finishes the activity.
     */
    private val backNavigator2 : InterstitialAdManager by inject()

    lateinit var binding : SearchAppBarBinding
    lateinit var navHostFragment: NavHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_quran_search)
        requestApplyInsets(binding.container)
        appBarLayout = binding.appBar
        setSupportActionBar(binding.recyclerAdapter.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // This is set before any of the searches below run.
        searchViewModel.alriroViewModel = alriroViewModel
        // The cast throws if the layout has no fragment with this id or it is not a
        // NavHostFragment.
        navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        binding.setViewModel(searchViewModel)
        // The graph is inflated but not yet set; each branch either sets it after choosing a start
        // destination or passes it to an observer.
        val navGraph = navHostFragment.navController.navInflater.inflate(R.navigation.search_nav)
        // The checks below run in this order, so root_word wins if several extras are present.
        val isForRootWordAnalysis = intent.hasExtra("root_word")
        val isForVerseKbRMSelection = intent.hasExtra("quran_params")
        val isForAlriroKbRMSelection = intent.hasExtra("alriro_params")
        val isForSearch = intent.hasExtra("quran_search_params")
        quranViewModel.isSearchResult = intent.getBooleanExtra("nav_from_search",false)
        // The ayat detail that a root word's verse opens here shows the search's translation.
        quranViewModel.selectedTranslation = searchViewModel.selectedTranslation.value
        // This branch and the isForSearch one never set the graph here; they give navGraph to
        // their event observers instead.
        if (isForRootWordAnalysis) {
            val searchParams = QuranSearchParams().apply {
                textToBeSearch = intent.getStringExtra("root_word")
            }
            searchViewModel.searchRootWord(searchParams)
            searchViewModel.rootWordNavigationEvent.observe(this, NavigationEventObserver(navGraph, this))
        }
        else if(isForVerseKbRMSelection) {
            // The start destination must be chosen before setGraph, which opens that destination.
            navGraph.setStartDestination(R.id.quranSearchResultFragment)
            val searchParams = Gson().fromJson(intent.getStringExtra("quran_params"), QuranSearchParams::class.java)
            searchViewModel.quranSearchParams = searchParams
            searchViewModel.selectedTranslation.value = searchParams.translation
            searchViewModel.searchQuran(searchParams,true)
            navHostFragment.navController.setGraph(navGraph,null)
        } else if(isForAlriroKbRMSelection) {
            navGraph.setStartDestination(R.id.alriroFragment)
            val searchParams = Gson().fromJson(intent.getStringExtra("alriro_params"), AlriroSearchParams::class.java)
            searchViewModel.alriroSearchParams = searchParams
            searchViewModel.searchAlriro(searchParams)
            navHostFragment.navController.setGraph(navGraph,null)
        } else if(isForSearch){
            searchViewModel.navigateToReadingEvent.observe(this, NavigateToReadingObserver(navGraph, this))
            searchViewModel.quranSearchParams = Gson().fromJson(intent.getStringExtra("quran_search_params"), QuranSearchParams::class.java)
            // The safe call keeps a null search text null instead of throwing.
            searchViewModel.quranSearchParams.textToBeSearch = searchViewModel.quranSearchParams.textToBeSearch?.trim()
            // This puts the trimmed text into the search box as well.
            searchViewModel.searchText.set(searchViewModel.quranSearchParams.textToBeSearch)
            searchViewModel.searchQuran(searchViewModel.quranSearchParams, false)
        } else {
            // With none of the extras, the reader is the start screen.
            navGraph.setStartDestination(R.id.quranReaderFragment)
            navHostFragment.navController.setGraph(navGraph,null)
            // The box's root-word search opens the root's pages over the box.
            searchViewModel.rootWordNavigationEvent.observe(this) { if (it.getContentIfUnhandled() == com.quatalin.core.common.enums.QuranEvents.NAV_TO_ROOT_WORDS) navHostFragment.navController.navigate(R.id.rootWordResultsFragment) }
        }
        searchViewModel.toolbarTitle.observe(this, StartupCallback(this, 3)::invoke)
        // "alriro" selects hadith search and any other value selects Quran. A missing extra leaves
        // searchScreen unchanged.
        when(intent.getStringExtra("comingFrom")){
            "alriro" -> {
                searchViewModel.searchScreen = SearchScreen.ALRIRO
                val selectedItemsList = searchViewModel.alriroSelectionAdapter.items
                // This reads selectedAlriroNo before the intent's value is applied below. At 0,
                // the first item and every downloaded collection are checked.
                if(searchViewModel.selectedAlriroNo.get() == 0) {
                    (selectedItemsList[0] as SelectedAlriroModel).isChecked.set(true)
                    // The cast throws if the adapter's items are not an ArrayList of
                    // SelectedAlriroModel. Example: with items [A not downloaded, B downloaded], A
                    // is checked by the line above and B by this loop.
                    for(alriroModel in (selectedItemsList as ArrayList<SelectedAlriroModel>)){
                        if(isDatabaseDownloaded(alriroModel.alriroEnum, searchViewModel.context)) {
                            alriroModel.isChecked.set(true)
                        }
                    }
                }
            }
            null -> {}
            else -> searchViewModel.searchScreen = SearchScreen.QURAN
        }
        // A missing extra resets selectedAlriroNo to 0.
        searchViewModel.selectedAlriroNo.set(intent.getIntExtra("selectedAlriroNo", 0))
        // Observing with this activity as owner stops delivery once it is destroyed.
        searchViewModel.activityEvent.observe(this, ActivityEventObserver(this, 5)::invoke)
        searchViewModel.actionEvent.observe(this, ActionHandler(this, 0)::invoke)
        searchViewModel.activityActionEvent.observe(this, ActivityActionHandler(this, 1)::invoke)
        searchViewModel.promoActionEvent.observe(this, PromoActionHandler(this, 2)::invoke)
        alriroViewModel.alriroTranslationEvents.observe(this, AudioDownloadListener(this))
        alriroViewModel.listOfAlriroEnums.observe(this, ViewCallback(this, 1))
        alriroViewModel.hintHelper.observe(this, RootWordQuery(this, 1)::invoke)
        alriroViewModel.errorTextHelper.observe(this, QuranSearchErrorHandler(this)::invoke)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.mnu_select_reciter, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // This looks up the same nav host as navHostFragment.
        val currentNavigation = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        if (id == android.R.id.home) {
            // A count above zero means a destination beyond the start one is shown.
            if(currentNavigation.childFragmentManager.backStackEntryCount > 0) {
                searchViewModel.apply {
                    // This clears the highlight of the chosen result. The -1 check and getOrNull
                    // skip a missing list or an index out of range, e.g. position 5 with 3
                    // results.
                    if (selectedPosition > -1) quranResults?.getOrNull(selectedPosition)?.selected = false
                }
                currentNavigation.navController.popBackStack()
            } else {
                finish()
                backNavigator2.showAd(this)
            }
        } else if (id == R.id.action_settings) {
            currentNavigation.navController.navigate(R.id.rootWordResultsFragment)
        }
        // super's result is returned even when the item was handled above.
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val menuGoneInFragmentList = listOf(R.id.rootWordResultsFragment, R.id.quranSearchResultFragment, R.id.quranSearchFragment, R.id.fragment_ruqyah_main, R.id.textPlayer)
        // With no current destination, contains(null) is false and the menu is kept.
        if(menuGoneInFragmentList.contains(navHostFragment.navController.currentDestination?.id)){
            menu.clear()
        }
        return super.onPrepareOptionsMenu(menu)
    }

}
