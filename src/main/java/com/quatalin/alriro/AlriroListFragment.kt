/*
 * Shows a tabbed list of alriro entries with an audio player that plays through
 * AlriroAudioService. onViewCreated builds the player controls, may jump to an alriro named in the
 * arguments, registers a back handler and hands each view-model event to a separate callback
 * class. Once the service connects, its player gets the saved speed and a listener that shows the
 * panels when ready and updates the highlighted track. stopPlayback releases the player and ends
 * the service; stop, back, home, previous and playback end all call it. The root view is cached so
 * the binding is inflated only once per fragment instance.
 */
package com.quatalin.alriro

import com.quatalin.R
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.analytics2.ContentRouter
import app.data.AnalyticsModel
import app.data.AppHelpersKt.hasUrlForLanguage
import app.databinding.AlriroTabsBinding
import app.alriro.callbacks.ContentEventHandler
import app.alriro.callbacks.AlriroCallback
import app.alriro.callbacks.AlriroListEventHandler
import app.alriro.callbacks.AlriroListRefreshTask
import app.alriro.callbacks.AlriroShareEventHandler
import app.alriro.callbacks.AlriroTranslationViewModel
import app.alriro.callbacks.ListFragmentCallback
import app.alriro.callbacks.PlayEventObserver
import app.alriro.callbacks.RangeChangeObserver
import app.alriro.callbacks.TranslationDialogObserver
import app.player.AudioFragment
import app.player.MediaControlListener
import app.player.MediaControlsController
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import com.quatalin.common.LocaleUtils
import com.quatalin.core.common.enums.AlriroEnum
import com.quatalin.core.models.AlriroInfo
import com.quatalin.core.models.AlriroLastSeenModel
import com.quatalin.core.models.AlriroWithTranslation
import com.quatalin.dashboard.DashboardActivity
import com.quatalin.dataManager.AlriroAudioService
import extensions.startServiceCompat
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AlriroListFragment : AudioFragment(),
    MediaControlListener {
    /**
     * Assigned only in onCreateView while no view is cached, so it keeps pointing at the first
     * inflated layout; reading it before then throws.
     */
    lateinit var binding: AlriroTabsBinding
    /**
     * Started when the service connects and stopped in stopPlayback; while it is null the start
     * call is skipped.
     */
    var audioServiceIntent: Intent? = null
    val analytics: ContentRouter by inject()
    /**
     * Taken from the service binder and set to null by stopPlayback, so every use goes through a
     * null-safe call.
     */
    private var exoPlayer: ExoPlayer? = null
    /**
     * Guards unbindService so stopPlayback unbinds and stops the service at most once per
     * connection.
     */
    private var isServiceBound = false
    /**
     * Scoped to the activity, so it outlives this fragment's views and is shared with other
     * fragments of the same activity.
     */
    val viewModel: AlriroViewModel by viewModel(ownerProducer = { requireActivity() })
    /**
     * Kept as a Lazy in a JVM field so callback classes can reach it; the view model is resolved
     * on the first read of value.
     */
    @JvmField val translationViewModel: Lazy<AlriroTranslationViewModel> = viewModel(ownerProducer = { requireActivity() })
    @JvmField var speedDialog: AlertDialog? = null
    /**
     * Created in onViewCreated; onResume, onSeekTo and the player listener all use it, so they
     * need onViewCreated to have run first.
     */
    lateinit var mediaPlayerUtil: MediaControlsController

    // Root view kept across view destruction so the same layout is shown again
    private var cachedRootView: View? = null

    val serviceConnection = object : ServiceConnection{
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            // Throws ClassCastException if the service returns any other binder type.
            val binder = service as AlriroAudioService.LocalBinder
            isServiceBound = true
            audioServiceIntent?.let {
                context?.let { ctx ->
                    ctx.startServiceCompat(it)
                }
            }
            exoPlayer = binder.getPlayer()
            // The player starts at the speed stored in the view model, so a speed chosen earlier
            // carries over to each new connection.
            exoPlayer?.setPlaybackSpeed(viewModel.getPlayBackSpeed())
            exoPlayer?.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(state: Int) {
                    when (state) {
                        Player.STATE_READY -> {
                            mediaPlayerUtil.setPanelsVisible(true)
                        }
                        Player.STATE_ENDED -> {
                            // When playback ends, reset the track and hide the player
                            stopPlayback()
                            mediaPlayerUtil.setPanelsVisible(false)
                        }
                    }
                }


                override fun onTracksChanged(tracks: Tracks) {
                    // The current media item's tag carries its AlriroInfo. Items with no such tag
                    // leave the highlighted track unchanged.
                    val alriroInfo = exoPlayer?.currentMediaItem?.localConfiguration?.tag as? AlriroInfo

                    alriroInfo?.let { info ->
                        viewModel.updateTrack(info.alriroNo, info.bookNo)
                    }
                }})
            // Connects the on-screen controls to the service's player so they control it directly.
            binding.mPlayerControlView.player = exoPlayer
        }

        // Clears only the flag; the player reference stays until stopPlayback.
        override fun onServiceDisconnected(arg0: ComponentName) {
            isServiceBound = false
        }
    }

    /**
     * Saves the chosen speed and then reads it back from the view model, so the player and the
     * controls both use the stored value. A speed of 1.5 is logged as "1.5x".
     */
    override fun onSeekTo(playbackSpeed: Float) {
        viewModel.savePlayBackSpeed(playbackSpeed)
        exoPlayer?.setPlaybackSpeed(viewModel.getPlayBackSpeed())
        mediaPlayerUtil.speed = viewModel.getPlayBackSpeed()
        analytics.handleEvent(AnalyticsModel(mutableMapOf("source" to "alriro_list", "speed" to "${playbackSpeed}x"), "audio_speed_control"))
    }

    fun dismissSpeedDialog() {
        speedDialog?.dismiss()
    }

    fun navigateToAlriro(alriroBook: Int, alriroNo: Int) {
        // alriroBook must equal some AlriroEnum number, otherwise first() throws
        // NoSuchElementException.
        val allAlriroNumbers = AlriroEnum.values().first { it.number == alriroBook }

        // Builds a last-seen record holding only this book, with positionId = alriroNo and
        // timestamp 0, so navToLastSeen jumps straight to the requested alriro.
        val lastSeen = AlriroLastSeenModel()
        // Holds a single entry. For example, book 3 and alriro 12 give {the enum whose number is 3
        // → details(timeStamp 0, alriroNumber 12)}.
        val lastSeenOfAllBooks: LinkedHashMap<AlriroEnum, AlriroLastSeenModel.AlriroLastSeenDetails> = LinkedHashMap()
        lastSeenOfAllBooks[allAlriroNumbers] = AlriroLastSeenModel.AlriroLastSeenDetails(
            timeStamp = 0L,
            alriroNumber = alriroNo,
            alriro = allAlriroNumbers
        )
        lastSeen.lastSeenOfAllBooks = lastSeenOfAllBooks
        // Reads the language through binding.root, so this needs onCreateView to have run.
        viewModel.navToLastSeen(lastSeen, allAlriroNumbers, LocaleUtils.getSavedLanguage(binding.root.context))
        viewModel.selectedAlriroBook.set(alriroBook)
        // Loads the requested alriro with its translation in the saved language, after the book
        // selection above is set.
        viewModel.getHadeeWithTranslation(
            book = alriroBook,
            alriro = alriroNo,
            alriroLanguage = LocaleUtils.getSavedLanguage(requireContext())
        )
    }

    /**
     * Fullscreen requests from the controls are ignored here.
     */
    override fun onFullscreen() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (viewModel.showRatingDialog) {
            // The task runs once after 1000 ms on the Timer's own background thread, not on the
            // main thread.
            java.util.Timer().schedule(AlriroListRefreshTask(this), 1000)
        }
    }

    fun stopPlayback() {
        // The steps run in order: hide the panels, clear the highlight (-1, -1 matches no track),
        // then stop and release the player. Dropping the reference afterwards turns later player
        // calls into no-ops.
        mediaPlayerUtil.setPanelsVisible(false)
        viewModel.updateTrack(-1, -1)
        exoPlayer?.apply {
            stop()
            release()
        }
        exoPlayer = null

        // Runs only while bound, and the flag is cleared so repeated calls leave the service
        // alone.
        if (isServiceBound) {
            context?.unbindService(serviceConnection)
            context?.stopService(audioServiceIntent)
            isServiceBound = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logs a screen view once for each new fragment instance, not on each view recreation.
        analytics.navigate(
            AlriroListFragment::class.java,
            "AlriroList"
        )

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Needed so onOptionsItemSelected receives the home button.
        setHasOptionsMenu(true)

        if (cachedRootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_alriro_list_updated, container, false)
        }

        // A cached view is returned as it is; binding is not refreshed in that case.
        return cachedRootView ?: binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Saves the outgoing view so the next onCreateView returns it instead of inflating again.
        cachedRootView = view
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Home stops playback before the default handling runs.
            stopPlayback()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the speed menu is set up again each time.
        mediaPlayerUtil.setupSpeedMenu()

        viewModel.updateBookmarkStatus()
        viewModel.source = "reading_main_screen"
        // Clears earlier observers first because onResume can run many times for one view, and
        // each run would otherwise add another observer.
        viewModel.bookmarkIds.removeObservers(viewLifecycleOwner)
        viewModel.bookmarkIds.observe(viewLifecycleOwner, Observer(AlriroBookmarksObserver(this)::invoke))

        viewLifecycleOwner.lifecycleScope.launch {
            val isPaid = viewModel.isPaid()
        }
    }

    override fun onStart() {
        super.onStart()
        // The timer runs only between onStart and onStop.
        viewModel.startTimer()

    }

    override fun onStop() {
        super.onStop()
        viewModel.stopTimer()
        // Playback and the service stop whenever the fragment leaves the screen.
        stopPlayback()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A cached binding already holds the view model, so it is set only on the first view
        // creation; the lifecycle owner below is reset every time because each view gets a new
        // one.
        if (cachedRootView == null) {
            binding.setViewModel(viewModel)
        }
        binding.lifecycleOwner = viewLifecycleOwner

        // A new controller is built on every view creation, replacing the previous one.
        mediaPlayerUtil = MediaControlsController(
            binding.mPlayerControlView,
            this,
            binding.mContainer, null, 16
        )

        mediaPlayerUtil.hideSpeed()
        mediaPlayerUtil.speed = viewModel.getPlayBackSpeed()
        val currentbook = viewModel.currentBook.value
        if (currentbook != null) {
            val selectedLang =
                viewModel.selectedAlriroLanguage.alriroLanguageId
            // The audio bar is shown only if the current book has a URL for the selected language;
            // with no current book, its visibility is left as it was.
            mediaPlayerUtil.bottomLayout?.visibility =
                if (hasUrlForLanguage(currentbook, selectedLang)) View.VISIBLE else View.GONE
        }

        // Missing keys default to book 1 and alriro 1. An absent or empty bundle causes no
        // navigation.
        arguments?.takeIf { !it.isEmpty }?.let { bundle ->
            navigateToAlriro(
                alriroBook = bundle.getInt("book", 1),
                alriroNo = bundle.getInt("alriro", 1)
            )
        }

        // Tied to the view lifecycle, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                stopPlayback()
                // Playback is stopped before popping; on a successful pop the activity stays open.
                if (findNavController().popBackStack()) return

                // Nothing left to pop: leave the activity, optionally returning to the dashboard
                val activity = activity
                activity?.apply {
                    val intent = getIntent()
                    // The extra defaults to true, so a missing extra or a null intent opens the
                    // dashboard; only an explicit false skips it. The activity finishes in both
                    // cases.
                    if (intent == null || intent.getBooleanExtra("NAVIGATE_BACK_TO_DASHBOARD", true)) {
                        startActivity(Intent(activity, DashboardActivity::class.java))
 }
                    finish()
                }
            }
        })

        // Each observer below hands the event to a callback class holding this fragment and is
        // removed along with the view lifecycle.
        viewModel.eventObserver.observe(
            viewLifecycleOwner,
            Observer(AlriroListEventHandler(this, 0)::invoke)
        )
        translationViewModel.value.alriroObservable.observe(
            viewLifecycleOwner,
            Observer(AlriroCallback(this, 0)::invoke)
        )

        viewModel.bookmarkEvent.observe(viewLifecycleOwner, Observer(ListFragmentCallback(this, 0)::invoke))

        viewModel.getShareAudio().observe(
            viewLifecycleOwner,
            Observer(AlriroShareEventHandler(this, 0)::invoke)
        )

        viewModel.alriroPlayEvent.observe(viewLifecycleOwner, Observer(ContentEventHandler(this, 0)::invoke))

        viewModel.alriroInfoHelper.observe(viewLifecycleOwner, Observer(PlayEventObserver(this, 0)::invoke))

        viewModel.openAlriroOptionEvent.observe(viewLifecycleOwner,
            TranslationDialogObserver(this))

        viewModel.alriroNavigation.observe(viewLifecycleOwner, Observer(RangeChangeObserver(this)::invoke))
    }

    /**
     * Play/pause, next, lock, settings and speed clicks do nothing here.
     */
    override fun onPlayPause() {}

    override fun onNext() {}

    /**
     * Previous stops playback entirely.
     */
    override fun onPrevious() {
        stopPlayback()
    }

    override fun onLock() {}

    override fun onSubtitles() {
        val deviceLanguage = LocaleUtils.getSavedLanguage(requireContext())

        // Start playback from the first item of the list on the current page
        viewModel.apply {
            // allAdapter must be non-empty even for pages 1 and 2, so an empty allAdapter means
            // nothing plays on any page. Pages other than 0, 1 and 2 also do nothing.
            if (allAdapter.items.isNotEmpty()) {
                if (currentPage.get() == 0) {
                    // The cast throws if the first item is not an AlriroWithTranslation. For
                    // example, page 1 with a non-empty sahihAdapter plays the first sahih item.
                    playOrResume(allAdapter.items.first() as AlriroWithTranslation, deviceLanguage, false)
                } else if (currentPage.get() == 1 && sahihAdapter.items.isNotEmpty()) {
                    playOrResume(sahihAdapter.items.first() as AlriroWithTranslation, deviceLanguage, false)
                } else if (currentPage.get() == 2 && zaeefAdapter.items.isNotEmpty()) {
                    playOrResume(zaeefAdapter.items.first() as AlriroWithTranslation, deviceLanguage, false)
                }
            }
        }
    }

    override fun onSettings() {}

    override fun onSpeedClick() {}
}
