/*
 * Shows dua content in a Compose view inside a data-bound layout, with media controls below it.
 * The controls' seek bar sets the text size, and their speed value is stored through the
 * repository. The view model is the activity's own instance, so searchQuery, multiLanguage and
 * language set by NamazActivity are read here. Android calls onCreateView, onViewCreated,
 * onActivityCreated and onResume in that order, and each builds on the one before. onSubtitles
 * builds a playlist and posts a PLAY event for the observers to act on.
 */
package com.quatalin.ibadaat.namaz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.runtime.currentComposer
import androidx.databinding.DataBindingUtil
import app.analytics2.ContentRouter
import app.data.AnalyticsModel
import app.data.OneTimeValue
import app.alriro.callbacks.IoExceptionHandler
import app.namaz.ui.EventObserver
import app.namaz.ui.IoErrorHandler
import app.namaz.ui.SupplicationViewModel
import app.namaz.ui.UiEventHandler
import app.databinding.PlayerBinding3
import app.player.AudioFragment
import app.player.MediaControlListener
import app.player.MediaControlsController
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.quatalin.R
import com.quatalin.authentication.Islam360BaseUi as AuthScaffold
import com.quatalin.core.common.enums.Language
import com.quatalin.core.common.enums.NamazEvents
import com.quatalin.core.common.enums.PlayEvents
import androidx.lifecycle.Observer
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class NamazDuaPagerFragment : AudioFragment(), MediaControlListener {
    /**
     * This is set in onViewCreated, which always runs before onResume uses it.
     */
    lateinit var mediaPlayerUtil: MediaControlsController

    val tracker: ContentRouter by inject()
    val viewModel: SupplicationViewModel by activityViewModel()
    lateinit var binding: PlayerBinding3
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.composeView.apply {
            // The composition is disposed together with the fragment's view lifecycle, not when
            // the view is detached from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                   AuthScaffold(settingsViewModel, false) {
                        NamazDuaContent(this@NamazDuaPagerFragment).invoke(currentComposer, 0)

                    }
                }
        }
        // This fragment is passed as the listener, so the control callbacks below arrive here.
        mediaPlayerUtil = MediaControlsController(binding.playerControlView, this@NamazDuaPagerFragment, null, null, 24).apply {
            hideSpeed()
            setSeekPanelVisible(true)
            // This reads the same repository value that onSeekTo writes, so the shown speed
            // survives a new view.
            speed = viewModel.repository.getFontSize()
            seekBar.setProgress(
                viewModel.textSizeFlow.value.toFloat()
            )
            // Progress is truncated to an Int, so 18.7 becomes 18. A null config is ignored.
            seekBar.setOnSeekChangeListener { config ->
                config?.let { viewModel.textSizeFlow.value = it.progress.toInt() }
            }
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.also {
            // Known table names are always logged. Any other table is logged only for supplication
            // launches.
            when (viewModel.searchQuery) {
                "tbl_namaz_e_janaza" -> {
                    tracker.navigate(NamazDuaPagerFragment::class.java,"Namaz-e-JanazaDetail")
                }

                "tbl_roza" -> {
                    tracker.navigate(NamazDuaPagerFragment::class.java,"FastingDetail")

                }

                "tbl_prayer" -> {
                    tracker.navigate(NamazDuaPagerFragment::class.java,"PrayerDetail")
                }

                else -> {
                    if (viewModel.multiLanguage) {
                        tracker.navigate(NamazDuaPagerFragment::class.java,"SupplicationDetail")
                    }
                }
            }
           binding.also {
               it.model = viewModel
           }
            // Both observers use the view lifecycle, so they are removed when the view is
            // destroyed, even if the fragment lives on.
            viewModel.pendingEvents.observe(viewLifecycleOwner,EventObserver(this, 0))
            val observer = Observer<OneTimeValue<PlayEvents>>(UiEventHandler(this, 0)::invoke)
            playEvents.observe(viewLifecycleOwner,observer)
        }

    }



    override fun onCreateView(

        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_namaz_dua,
            container, false
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        mediaPlayerUtil.setupSpeedMenu()
    }
    override fun onStop() {
        super.onStop()
        // Playback pauses when the screen is no longer visible; with no player this does nothing.
        player?.playWhenReady = false
    }

    override fun onFullscreen() {
    }

    override fun onPlayPause() {
    }

    /**
     * The audio is released and the control panels are hidden, leaving only the text-size seek
     * panel.
     */
    override fun onPrevious() {
        this@NamazDuaPagerFragment.releaseAudio()
        mediaPlayerUtil.setPanelsVisible(false)
        mediaPlayerUtil.setSeekPanelVisible(true)
    }

    override fun onNext() {
    }

    override fun onSpeedClick() {
        return
    }

    override fun onSettings() {
    }

    // Builds a playlist from the current group's duas in the selected language and starts playback
    override fun onSubtitles() {
        val preferences = viewModel.preferences
        val concatenatingMediaSource = ConcatenatingMediaSource()
        // The group ID is looked up from pinIndex. If the map or that group is missing, the
        // playlist stays empty, but PLAY is still posted.
        viewModel.groupedFlow.value?.get(viewModel.groupIdAt(viewModel.pinIndex))?.forEach { dua ->
            val mediaSource = if (viewModel.languageIndex == 0) {
                preferences.playDuaAudio(dua, Language.URDU, viewModel.searchQuery,
                    { IoExceptionHandler(1).invoke(it) }
                )
            } else {
                preferences.playDuaAudio(dua, Language.ENGLISH, viewModel.searchQuery,
                    { IoErrorHandler(0).invoke(it) }
                )
            }
            concatenatingMediaSource.addMediaSource(mediaSource)
        }
        // The source is stored before PLAY is posted so the event observer can find it.
        viewModel.mediaSource = concatenatingMediaSource
        viewModel.pendingEvents.value =(OneTimeValue(NamazEvents.PLAY))

    }

    override fun onLock() {
    }

    override fun onSeekTo(f1: Float) {

        // The value is stored first and then read back, so the player, the control label and the
        // repository all agree.
        viewModel.repository.setFontSize(f1)
        player?.setPlaybackSpeed(viewModel.repository.getFontSize())
        mediaPlayerUtil.speed = viewModel.repository.getFontSize()
        val model = mutableMapOf<String, Any?>()
        model["source"] = "supplication"
        // A value of 1.5 is logged as "1.5x".
        model["speed"] = "${f1}x"
        tracker.handleEvent(AnalyticsModel(model, "audio_speed_control"))
    }


}
