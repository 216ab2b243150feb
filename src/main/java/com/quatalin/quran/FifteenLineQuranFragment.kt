/*
 * Hosts the fifteen-line page reader. onCreateView binds line_quran_player to LineQuranViewModel
 * and attaches the view model's adapter. onViewCreated finds the start page off the main thread,
 * then feeds the paged lines and playlist events to handlers that take this fragment. Audio runs
 * in AudioService: once it is bound, audioServiceConnection takes the service's player, shows the
 * player container and plays whatever mediaSource holds at that moment. stopAudio reverses this by
 * clearing mediaSource, unbinding and stopping the service. The binding exists only between
 * onCreateView and onDestroyView, so every view access is null-safe.
 */
package com.quatalin.quran

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.ads.InterstitialAdManager
import app.alriro.callbacks.AlriroListEventHandler
import app.alriro.callbacks.ContentEventHandler
import app.databinding.LineQuranBinding2
import app.quran.ui.ActionCallback
import app.quran.ui.QuranLinesAdapter
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quatalin.R
import com.quatalin.common.Utilities
import com.quatalin.quran.bookmarks.BookmarkActivity
import com.quatalin.quran.bookmarks.QuranBookmarkViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The fifteen-line (page) Quran reader: the pages of LineQuranViewModel in a list (line_quran_player),
 * the recitation played through AudioService, and the sheets and dialogs its events open. The
 * handlers in app.alriro.callbacks / app.quran.ui that take this fragment are its observers.
 */
class FifteenLineQuranFragment : BaseQuranFragment() {

    /**
     * Scoped to the activity, so its pages and selection outlive this fragment's view.
     */
    val lineQuranViewModel: LineQuranViewModel by activityViewModel()

    /** The activity's QuranViewModel (the base class holds it). */
    val quranViewModel: QuranViewModel
        get() = viewModel

    /**
     * Exposed as the Lazy itself; callers resolve it with value on first use.
     */
    @JvmField
    val bookmarkViewModel: Lazy<QuranBookmarkViewModel> = activityViewModel()

    @JvmField
    val adManager: Lazy<InterstitialAdManager> = inject()

    /**
     * Set in onViewCreated, and reading it earlier throws.
     */
    lateinit var navController: NavController

    /**
     * Cleared in onDestroyView so the destroyed view hierarchy is not kept alive.
     */
    private var binding: LineQuranBinding2? = null

    /**
     * The service's player once bound. This fragment never creates or releases it.
     */
    @JvmField
    var player: ExoPlayer? = null

    /**
     * A non-null value marks a queued recitation. onServiceConnected plays it, and stopAudio
     * unbinds and stops the service only when it is set.
     */
    var mediaSource: ConcatenatingMediaSource? = null

    @JvmField
    var navOptionsSheet: BottomSheetDialogFragment? = null

    @JvmField
    var qariSheet: BottomSheetDialogFragment? = null

    @JvmField
    var menuDialog: AppCompatDialog? = null

    @JvmField
    var optionsDialog: AppCompatDialog? = null

    /** The pages adapter lives on the view model, so it keeps its pages across view re-creation. */
    val quranPageAdapter: QuranLinesAdapter
        get() = lineQuranViewModel.pagedAyatHolder

    /** Takes the player from AudioService and plays the queued recitation on it. */
    val audioServiceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // Any other binder is ignored and leaves player null.
            if (service !is AudioService.LocalBinder) return
            val servicePlayer = service.service.player
            player = servicePlayer
            binding?.playerView?.player = servicePlayer
            setPlayerVisible(true)
            // When mediaSource is null, the player keeps its current media, and prepare plus
            // playWhenReady start or resume that.
            mediaSource?.let { servicePlayer?.setMediaSource(it) }
            servicePlayer?.prepare()
            servicePlayer?.playWhenReady = true
        }

        override fun onServiceDisconnected(name: ComponentName) {
            // Only the field is cleared; the PlayerView keeps its reference, and a later
            // stopAudio's player?.stop() does nothing.
            player = null
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated = DataBindingUtil.inflate<LineQuranBinding2>(inflater, R.layout.line_quran_player, container, false)
        binding = inflated
        // Ties the layout's LiveData bindings to the view's lifecycle, so updates stop after
        // onDestroyView.
        inflated.lifecycleOwner = viewLifecycleOwner
        inflated.setViewModel(lineQuranViewModel)
        inflated.recyclerView.adapter = quranPageAdapter
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = NavHostFragment.findNavController(this)
        // The player stays hidden until a service connection shows it.
        setPlayerVisible(false)
        val pages = ContentEventHandler(this, 3)
        // The reader opens at the page of the activity's surah/para/ayat (QuranViewModel.quranParams),
        // else at page 1.
        viewLifecycleOwner.lifecycleScope.launch {
            val params = quranViewModel.quranParams
            // Assigned before providePageNumber runs, so the line view model holds the same params
            // during the lookup.
            lineQuranViewModel.quranParams = params
            // The page lookups read the Quran database, so they run off the main thread.
            val startPage = if (params == null) 1
            else withContext(Dispatchers.IO) { lineQuranViewModel.providePageNumber() } ?: 1
            // A null lookup becomes 1, and coerceAtLeast turns 0 or a negative page into 1. For
            // example, a lookup of 0 opens page 1, and 37 opens page 37.
            lineQuranViewModel.createPagedLines(startPage.coerceAtLeast(1))
                .observe(viewLifecycleOwner, Observer { pages.invoke(it) })
        }
        val playlist = AlriroListEventHandler(this, 2)
        lineQuranViewModel.playlistEvents.observe(viewLifecycleOwner, Observer { playlist.invoke(it) })
        val activity = requireActivity()
        val back = ActionCallback(0, this, activity)
        // Registered with viewLifecycleOwner, so the callback goes away with the view and each new
        // view adds a fresh one.
        activity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) { back.invoke(this) }
    }

    /** Stops the recitation and lets the service go. */
    fun stopAudio() {
        player?.stop()
        // unbindService throws IllegalArgumentException for a connection that is not bound, and
        // runCatching absorbs it so that stopService still runs.
        if (mediaSource != null) {
            mediaSource = null
            activity?.let {
                runCatching { it.unbindService(audioServiceConnection) }
                it.stopService(Intent(it, AudioService::class.java))
            }
        }
        setPlayerVisible(false)
    }

    fun setPlayerVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden container takes no space.
        binding?.container?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun selectedAyatText(): String? {
        // With no selected ayat, share and copy do nothing. Otherwise the text reads "Surat No 2 :
        // <name> - Ayat No 255", then a blank line, then the Arabic.
        val ayat = lineQuranViewModel.selectedQuranModel.get() ?: return null
        return "Surat No " + ayat.suratId + " : " + ayat.suratNameUrdu + " - Ayat No " + ayat.ayatNumber + " \n\n" + ayat.arabic
    }

    fun shareAyat() {
        selectedAyatText()?.let { Utilities.shareText(requireActivity(), it) }
    }

    fun copyAyat() {
        selectedAyatText()?.let { Utilities.copyToClipboard(requireContext(), it) }
    }

    fun openTafseer() {
        // Shown in childFragmentManager, so the sheet belongs to this fragment.
        TranslationSelectionFragment2().show(childFragmentManager, "")
    }

    fun openTranslation() {
        TranslationReorderFragment().show(childFragmentManager, "")
    }

    fun openBookmarks() {
        startActivity(Intent(requireContext(), BookmarkActivity::class.java))
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
