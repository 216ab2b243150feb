/*
 * Shows a Quran PDF in a horizontally swiped viewer and plays recitation audio through a bound
 * AudioService, keeping the shown page in step with the playing track. Events from the
 * activity-scoped view model open or dismiss bottom sheets, load one of two PDFs from the app's
 * files directory, jump to a page or show a toast. Media-source events either go straight to an
 * already bound player or bind the service first, and the connection callback then configures the
 * player and applies the stored source. Player callbacks send each track's tag back as the page
 * number, PDF page changes update the last played page, state is saved on stop and the service is
 * torn down on destroy.
 */
package com.quatalin.quran.pdfquran

import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import androidx.navigation.fragment.NavHostFragment
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.ExoPlayer as SimpleExoPlayer
import com.google.android.exoplayer2.Player
import com.quatalin.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BaseBottomSheetDialogFragment
import com.quatalin.common.Utilities
import com.quatalin.core.common.enums.PdfQuran
import com.quatalin.core.common.enums.PdfQuranEvents
import com.quatalin.core.common.enums.ReadingQuranEnum
import app.databinding.PlayerBinding2 as PdfQuranFragmentBinding
import com.quatalin.quran.AudioService
import java.io.File
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.ConcatenatingMediaSource

/**
 * Acts as its own player listener and PDF page-change listener, so both kinds of callback land on
 * the same view model.
 */
class PdfQuranFragment : Fragment(), Player.Listener, OnPageChangeListener {

    /**
     * Scoped to the host activity, so it outlives this fragment's view and is the same instance
     * for anything else using that activity scope.
     */
    private val viewModel: PdfQuranViewModel by activityViewModels()
    /**
     * Assigned in onCreateView; the observers below read it, so they must not run before the view
     * is inflated.
     */
    private lateinit var binding: PdfQuranFragmentBinding

    /**
     * Each open event replaces this reference, so a close event dismisses only the most recently
     * opened instance.
     */
    private var qariSelection: LineQariSelection? = null
    private var navigationFragment: PdfQuranNavigationFragment? = null
    private var lessonFragment: PdfQuranLessonFragment? = null

    private var pdfConfigurator: PDFView.Configurator? = null

    //    audio player
    private var player: SimpleExoPlayer? = null
    /**
     * Holds the latest source from the view model so that onServiceConnected can apply it when
     * binding finishes after the event arrived.
     */
    private var mediaSource: ConcatenatingMediaSource? = null
    /** The player controls' extra row; app.quran.ui.FragmentResultCallback (kind 1) shows or hides it. */
    @JvmField var mediaPlayerUtil: app.player.MediaControlsController? = null

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Runs after onCreateView, which is why binding is already set when the observers are
     * registered here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        activity?.let { activity ->

            activity.onBackPressedDispatcher.addCallback(this) {

                // popBackStack returns false when the back stack has nothing to pop, and only then
                // is the activity closed.
                val isLessonViewVisible = NavHostFragment.findNavController(this@PdfQuranFragment).popBackStack()
                if (!isLessonViewVisible) {
                    activity.finish()
                }
            }

            binding.setViewModel(viewModel)

            // The activity is the lifecycle owner, so the observer follows the activity's
            // lifecycle rather than this fragment's view; null content is skipped.
            viewModel.events.observe(activity) {
                it?.getContentIfUnhandled()?.let { event ->

                    val dialog: BaseBottomSheetDialogFragment = when (event) {
                        PdfQuranEvents.OPEN_NAV_OPTIONS -> {
                            navigationFragment = PdfQuranNavigationFragment()
                            navigationFragment!!
                        }

                        PdfQuranEvents.OPEN_LESSON_FRAGMENT -> {
                            lessonFragment = PdfQuranLessonFragment()
                            lessonFragment!!
                        }

                        // Dismisses both the navigation and lesson sheets, since either may be
                        // open.
                        PdfQuranEvents.CLOSE_NAV_OPTIONS -> {
                            navigationFragment?.dismiss()
                            lessonFragment?.dismiss()
                            return@observe
                        }

                        PdfQuranEvents.SHOW_PDF_DATA,
                        PdfQuranEvents.NAV_TO_LAST_SEEN -> {

                            this@PdfQuranFragment.activity?.let { fragmentActivity ->

                                val scrollHandle = DefaultScrollHandle(fragmentActivity)

                                // Read before building the configurator so the PDF opens on the
                                // view model's current page.
                                val currentPage = viewModel.pageNumber.get()

                                val source = viewModel.readingInfo().source
                                // Only the fifteen-line enum value picks the fifteen-line file;
                                // any other non-null source gets the sixteen-line file.
                                val file: File? = if (source != null) {
                                    this@PdfQuranFragment.activity?.let { context ->
                                        if (source == ReadingQuranEnum.PDF_FIFTEEN_LINE_QURAN) {
                                            File(
                                                "${context.filesDir.path}/${PdfQuran.FIFTEEN_LINE_QURAN.fileName}"
                                            )
                                        } else {
                                            File(
                                                "${context.filesDir.path}/${PdfQuran.SIXTEEN_LINE_QURAN.fileName}"
                                            )
                                        }
                                    }
                                } else {
                                    null
                                }

                                // Registers this fragment for onPageChanged before loading, so the
                                // first page shown is also reported.
                                pdfConfigurator = binding.pdfView.fromUri(Uri.fromFile(file))
                                    .apply { onPageChange(this@PdfQuranFragment) }

                                if (this@PdfQuranFragment.activity != null) {
                                    pdfConfigurator?.apply {
                                        defaultPage(currentPage)
                                        swipeHorizontal(true)
                                        scrollHandle(scrollHandle)
                                        pageFitPolicy(FitPolicy.BOTH)
                                        nightMode(viewModel.theme.isNightMode())
                                        // load() applies every option set above; settings made on
                                        // the configurator after this call would not affect the
                                        // open document.
                                        pdfConfigurator?.load()
                                    }
                                }
                            }
                            return@observe
                        }

                        PdfQuranEvents.NAV_PAGE_NUMBER -> {
                            binding.pdfView.jumpTo(viewModel.pageNumber.get())
                            return@observe
                        }

                        PdfQuranEvents.LAST_SEEN -> {
                            Utilities.showToast(
                                this@PdfQuranFragment.activity,
                                activity.getString(R.string.last_seen_has_been_saved)
                            )
                            return@observe
                        }

                        PdfQuranEvents.OPEN_QARI_DIALOG -> {
                            qariSelection = LineQariSelection()
                            qariSelection!!
                        }

                        PdfQuranEvents.CLOSE_QARI_DIALOG -> {
                            qariSelection?.dismiss()
                            return@observe
                        }

                        else -> return@observe
                    }

                    // Shown on the child fragment manager so the sheet is tied to this fragment.
                    dialog.show(childFragmentManager, "")
                }
            }

            viewModel.mediaSources.observe(activity) {
                it?.getContentIfUnhandled()?.let { mediaSource ->

                    this.mediaSource = mediaSource
                    // With a bound player the new source replaces the old one and plays at once;
                    // without one the service is bound and the connection callback applies the
                    // stored source.
                    val boundPlayer = player
                    if (boundPlayer != null) {
                        boundPlayer.setMediaSource(mediaSource)
                        boundPlayer.playWhenReady = true
                        return@let
                    }
                    activity.bindService(
                        Intent(this@PdfQuranFragment.activity, AudioService::class.java),
                        audioServiceConnection,
                        Context.BIND_AUTO_CREATE
                    )
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PdfQuranFragmentBinding.inflate(inflater, container, false)
        binding.marqueeText.isSelected = true
        return binding.root
    }

    /**
     * Called asynchronously after bindService; the binder is used only when it is the service's
     * LocalBinder.
     */
    private val audioServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            if (service is AudioService.LocalBinder) {
                player = service.service.player

                activity?.let {
                    // Starting the service as well as binding it keeps it running after unbinding
                    // until stopService is called.
                    ContextCompat.startForegroundService(
                        it,
                        android.content.Intent(
                            it,
                            AudioService::class.java
                        )
                    )
                }

                activity?.let { activity ->
                    player?.playWhenReady = false
                    player?.addListener(this@PdfQuranFragment)

                    binding.playerView.apply {
                        setPlayer(this@PdfQuranFragment.player)
                        findViewById<ImageView>(R.id.player_close).also {
                            // The close button tears down the player and service the same way
                            // onDestroy does.
                            it.setOnClickListener { stopAudioService() }
                        }
                    }

                    // audio attributes for the player
                    val audioAttributesBuilder = AudioAttributes.Builder()
                    audioAttributesBuilder.setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
                    audioAttributesBuilder.setUsage(C.USAGE_MEDIA)
                    val audioAttributes = audioAttributesBuilder.build()
                    // Passing true lets the player manage audio focus for these attributes.
                    player?.setAudioAttributes(audioAttributes, true)
                }
                // Any positive repeat count loops the whole list, for example a count of 2 gives
                // REPEAT_MODE_ALL, while 0 turns repeating off.
                player?.repeatMode = if (viewModel.quranRepository.getRepeatCount() > 0) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF
                player?.let {
                    mediaSource?.let { source -> it.setMediaSource(source) }
                    it.playWhenReady = true
                    // Each media item's tag is expected to be an Int page number; the cast fails
                    // for any other type.
                    val index = it.getCurrentMediaItem()?.localConfiguration?.tag
                    index?.let { page -> viewModel.setPageNumber(page as Int) }
                }
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {}
    }

    fun D() {
        viewModel.isLoading.set(true)
    }

    /**
     * With playback requested, state 3 syncs the page to the current track and state 4 stops the
     * service.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        if (playWhenReady && playbackState == 3) {
            player?.let {
                val index = it.getCurrentMediaItem()?.localConfiguration?.tag
                index?.let { page -> viewModel.setPageNumber(page as Int) }
            }
        } else if (playWhenReady && playbackState == 4) {
            stopAudioService()
        }
    }

    /**
     * Fires when playback moves to another position, such as the next item, so the page follows
     * the new track.
     */
    override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
        player?.let {
            val index = it.getCurrentMediaItem()?.localConfiguration?.tag
            index?.let { page -> viewModel.setPageNumber(page as Int) }
        }
    }

    /**
     * Clearing player makes the next media-source event bind the service again instead of reusing
     * a released player.
     */
    private fun stopAudioService() {
        player?.stop()
        player?.release()
        player = null
        // unbindService throws when the connection is not bound, as on a second call after the
        // close button; the catch lets onDestroy call this again.
        try {
            activity?.let {
                it.stopService(Intent(it, AudioService::class.java))
                it.unbindService(audioServiceConnection)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The viewer reports zero-based indexes, so index 4 is stored as page 5, and only while a
     * reading source is set.
     */
    override fun onPageChanged(index: Int, pageCount: Int) {
        if (viewModel.readingInfo().source != null) {
            viewModel.lastPlayedPage = index + 1
        }
    }

    override fun onPlayerError(error: PlaybackException) {}

    override fun onDestroy() {
        super.onDestroy()
        stopAudioService()
    }

    /**
     * Saves on every stop, so the last position is stored even if the fragment is never destroyed.
     */
    override fun onStop() {
        super.onStop()
        viewModel.saveState()
    }
}
