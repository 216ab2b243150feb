/*
 * Shows the home dashboard: it inflates a data-bound layout, binds the activity-scoped
 * DashboardViewModel to it, and fills a RecyclerView from the view model's homeList through a
 * DashboardAdapter. onViewCreated sets up the adapter, screen tracking and back-press handling.
 * onActivityCreated then marks the view model as being on the home tab and attaches observers for
 * menus, clicks, resources, events and video results, all tied to the view lifecycle. On each
 * resume it either reloads dashboard data and restores the sub-menu for the checked filter, or,
 * when the repository reports the database invalid, posts a copy event and copies the database
 * again.
 */
package com.quatalin.dashboard

import com.quatalin.R
import android.app.ProgressDialog
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity

import app.ads.AdViewHelper
import app.ads.AppOpenAdManager
import app.ads.ThemeResolver
import app.analytics2.ContentRouter
import app.databinding.DashboardItemBinding8 as FragmentHomeBinding
import app.repository.AssetRepository as ContentRepository
import app.dashboard.ui3.AssetStateCallback
import app.dashboard.ui3.DashboardAdapter
import app.dashboard.ui3.DashboardMenuObserver
import app.dashboard.ui3.HomeBackPressCallback
import app.dashboard.ui3.HomeEventObserver
import app.dashboard.ui3.HomeItemObserver
import app.data.OneTimeValue
import app.player.NativeAdHolder
import app.translation.ActivityActionHandler
import androidx.core.view.ViewCompat as ViewSupport
import app.arabic.words.AudioLogVideoAction

import com.quatalin.core.Asset
import com.quatalin.core.common.enums.DashboardEvents
import com.quatalin.core.common.enums.SubMenuType
import com.quatalin.inspirations.InspirationBaseFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class HomeFragment : InspirationBaseFragment() {

    /**
     * Scoped to the host activity, so the tab index, home flag and observers set here act on the
     * same instance the activity's other fragments use.
     */
    val viewModel2: DashboardViewModel by activityViewModel()

    val sessionManager: ThemeResolver by inject()

    val contentRepository: ContentRepository by inject()

    val adLoader: AdViewHelper by inject()

    val notificationHelper: AppOpenAdManager by inject()

    val audioDownloader: NativeAdHolder by inject()

    val screenTracker: ContentRouter by inject()

    /**
     * Lifecycle
     */
    override fun onCreateView(inflater: LayoutInflater, containerLayout: ViewGroup?, bundle: Bundle?): View {
        // binding is lateinit and is assigned only here, so onViewCreated, onActivityCreated and
        // onResume all depend on this having run first; the view is inflated unattached and handed
        // back for the framework to add.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, containerLayout, false, null)
        return binding.getRoot()
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)

        val rvDashboard = binding.itemRecyclerView
        ViewSupport.setNestedScrollingEnabled(rvDashboard, false)

        // When the fragment has no activity, none of these observers are registered and the view
        // model's home state is left as it was.
        getActivity()?.let { activity ->
            viewModel2.apply {
                // Home uses prefs listening on and tab index 0; IbadathFragment sets false and 3
                // for its tab.
                observePrefsListener.value = true
                selectedTab.set(0)
                binding.setViewModel(this)
                isHome.value = true
                region.value = R.drawable.dashboard
                dashboardMenuList.observe(viewLifecycleOwner, DashboardMenuObserver(activity, this, this@HomeFragment))
                itemClickEvent.observe(viewLifecycleOwner, HomeItemObserver(activity, this, this@HomeFragment))
                val resourceHandler = ActivityActionHandler(activity, 3)
                intlResourse.observe(viewLifecycleOwner) { resourceHandler(it) }
                // homeEvent also uses viewLifecycleOwner, so its observer is removed with this
                // fragment's view.
                homeEvent.observe(viewLifecycleOwner, HomeEventObserver(this@HomeFragment))
            }
        }

        // Any exception while wiring video results or requesting the video is printed and
        // swallowed, so the rest of the screen still comes up.
        try {
            val videoHandler = AudioLogVideoAction(this, 2)
            viewModel2.parnaResult.observe(viewLifecycleOwner) { videoHandler(it) }
            val model = viewModel2
            // The video is only requested when remote config enables it, but the result observer
            // above is registered either way.
            if (model.remoteConfig.isVideoEnabled()) model.getVideo()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause();
        // A progress dialog still showing is closed when the fragment leaves the foreground; when
        // none is set, nothing happens.
        progressDialog2?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        val dashboardViewModel: DashboardViewModel = this.viewModel2

        getActivity()?.let {
            (it as? DashboardActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(false)

            // This runs on every resume, so coming back to the screen reloads the dashboard data.
            if (contentRepository.isDbValid()) {
                dashboardViewModel.getDashboardData()


                // Re-applies the sub-menu for the checked filter radio button; if the checked id
                // matches none of these cases, including when nothing is checked, no sub-menu is
                // set.
                when (binding.filterGroup.getCheckedRadioButtonId()) {
                    2131362069 -> {
                        dashboardViewModel.setSubMenuItem(SubMenuType.AYAT)
                        return
                    }

                    2131362663 -> {
                        dashboardViewModel.setSubMenuItem(SubMenuType.ALRIRO)
                        return
                    }

                    2131363665 -> {
                        dashboardViewModel.setSubMenuItem(SubMenuType.WORD)
                        return
                    }

                    2131362495 -> {
                        dashboardViewModel.setSubMenuItem(SubMenuType.EVENT)
                        return
                    }

                    2131362465 -> {
                        dashboardViewModel.setSubMenuItem(SubMenuType.DUA)
                        return
                    }
                }
            } else {
                // Database is not ready: copy it again
                dashboardViewModel.homeEvent.value = OneTimeValue(DashboardEvents.START_COPY_DATABASE)
                // The START_COPY_DATABASE event is set before the recopy is started, so homeEvent
                // observers receive it first.
                dashboardViewModel.reCopyDatabase(contentRepository)
            }
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // Track home screen view
        screenTracker.navigate(HomeFragment::class.java, "Home")

        // Initialize adapter with ViewModel
        val model = viewModel2
        // The adapter keeps a reference to the view model, and each list from homeList is diffed
        // against the previous one through DashboardDiffCallback.
        val adapter = DashboardAdapter(DashboardAdapter.DashboardDiffCallback())
        adapter.viewModel = model

        // Set adapter to RecyclerView
        binding.itemRecyclerView.adapter = adapter

        // Observe list changes
        viewModel2
            .homeList
            .observe(viewLifecycleOwner) {
                adapter.submitList(it)
            }

        // Handle back press
        val backPressCallback = HomeBackPressCallback(this)
        // Tied to the view lifecycle owner, so the callback is removed when the view is destroyed
        // and is not added twice when the view is recreated.
        activity?.onBackPressedDispatcher?.let { dispatcher ->
            dispatcher.addCallback(
                viewLifecycleOwner, backPressCallback
            )
        }
    }

    /**
     * Data Loading
     */

    internal suspend fun observeAssets(fragmentActivity: FragmentActivity) {
        // The state callback is registered before the fetch starts, so it is already in place when
        // the question audio asset begins loading.
        viewModel2.assetLoader.observeState(AssetStateCallback(fragmentActivity, this))
        viewModel2.assetLoader.fetchAsset(Asset.ASSET_QUESTION_AUDIO)
    }

    internal suspend fun loadAssetsOnIo(fragmentActivity: FragmentActivity) {
        // Runs the observe-then-fetch sequence on Dispatchers.IO and suspends the caller until it
        // completes.
        withContext(Dispatchers.IO) {
            observeAssets(fragmentActivity)
        }
    }


    /**
     * Properties
     */
    lateinit var binding: FragmentHomeBinding
    var mediaPlayer: MediaPlayer? = null
    /**
     * Exposed as a plain JVM field; onPause dismisses it when it is set.
     */
    @JvmField var progressDialog2: ProgressDialog? = null
    var isPlaying: Boolean = false

}
