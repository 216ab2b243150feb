/*
 * Shows a detail screen for a list of items with translations, with an audio controls panel, and
 * reacts to the controls through MediaControlListener. onCreate reads the fragment arguments,
 * picks the current or the saved list, and pushes it into the view model and preferences.
 * onCreateView inflates the binding. onViewCreated builds mediaPlayerUtil and attaches every
 * observer, so onResume, onStop, onSeekTo and onPrevious depend on it having run with an attached
 * activity. Audio is released in onPrevious, onStop and onDestroy.
 */
package com.quatalin.alriro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import app.analytics2.ContentRouter
import app.data.AnalyticsModel
import app.data.OneTimeValue
import app.databinding.AlriroDetailBinding2 as AlriroDetailBinding
import app.alriro.callbacks.DetailMenuSupplier
import app.alriro.callbacks.FragmentActionHandler
import app.alriro.callbacks.FragmentEventObserver
import app.alriro.callbacks.AlriroDetailAdapter
import app.alriro.callbacks.AlriroOption
import app.alriro.callbacks.AlriroTranslationViewModel
import app.alriro.callbacks.MultiSourceCallback
import app.alriro.callbacks.PlaybackEventCallback
import app.player.AudioFragment
import app.player.MediaControlListener
import app.player.MediaControlsController
import app.ui.callbacks.DispatchLambda
import app.ui.callbacks.AlriroAndAyatObserver
import app.ui.callbacks.ResultObserver
import com.quatalin.R
import com.quatalin.core.common.enums.AlriroEnum
import com.quatalin.core.models.AlriroWithTranslation
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.appcompat.app.AlertDialog

/**
 * The controls built in onViewCreated receive this fragment as their listener, so the empty
 * overrides below make those controls do nothing.
 */
class AlriroDetailFragment : AudioFragment(), MediaControlListener {
    lateinit var binding: AlriroDetailBinding
    /**
     * Assigned only inside the activity check in onViewCreated; any method that reads it before
     * then throws UninitializedPropertyAccessException.
     */
    lateinit var mediaPlayerUtil: MediaControlsController
    @JvmField var appCompatDelegate: AlertDialog? = null

    val analyticsTracker by inject<ContentRouter>()
    val viewModel: AlriroDetailViewModel by viewModel()
    /**
     * Scoped to the host activity, so it is the same instance that other fragments of that
     * activity get from sharedViewModel.
     */
    val activityViewModel: AlriroTranslationViewModel by sharedViewModel()

    /**
     * The speed is stored first and then read back, so the player and the controls both use the
     * stored value rather than the raw argument.
     */
    override fun onSeekTo(speed: Float) {
        val audioPreferences = viewModel.audioPreferences
        audioPreferences.setFontSize(speed)
        player?.setPlaybackSpeed(audioPreferences.getFontSize())
        mediaPlayerUtil.speed = audioPreferences.getFontSize()

        // For a speed of 1.5 this logs "audio_speed_control" with source "alriro_detail" and speed
        // "1.5x".
        analyticsTracker.handleEvent(
            AnalyticsModel(
                linkedMapOf(
                    "source" to "alriro_detail",
                    "speed" to "${speed}x"
                ),
                "audio_speed_control",
            )
        )
    }

    override fun onPlayPause() {

    }

    override fun onNext() {

    }

    /**
     * Stops the audio, then hides the panels while keeping the next control visible.
     */
    override fun onPrevious() {
        releaseAudio()
        mediaPlayerUtil.setPanelsVisible(false)
        mediaPlayerUtil.setNextVisible(true)

    }

    override fun onSettings() {


    }

    /**
     * Emits the selected item as a one-shot option event. Nothing is emitted until alriroList has
     * a value, and a null selectedIndex falls back to the first item.
     */
    override fun onSpeedClick() {
        val model = viewModel
        val list = model.alriroList.value
        if (list != null) {
            val index = model.selectedIndex.value ?: 0
            val translation = list[model.selectedIndex.value ?: 0]
            model.optionEvent.value = OneTimeValue(AlriroOption(index, translation))
        }
    }

    override fun onLock() {

    }

    override fun onFullscreen() {

    }

    override fun onSubtitles() {
        viewModel.playAlriro()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Reports this screen to analytics under the name "AlriroDetail" each time the activity is
        // created.
        analyticsTracker.navigate(AlriroDetailFragment::class.java, "AlriroDetail")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so that onOptionsItemSelected receives the home button.
        setHasOptionsMenu(true)

        // Arguments are read first because alriroKey decides below which list is loaded.
        arguments?.let { bundle ->
            viewModel.startIndex.value = bundle.getInt("index")
            // getString gives null when the key is absent, which makes the check below fall back
            // to the saved list.
            viewModel.alriroKey = bundle.getString("navDestination")
        }

        val model = viewModel
        val preferences = model.preferences
        // A null current list becomes an empty list.
        var list: List<AlriroWithTranslation> = preferences.currentAlriroList().orEmpty().toMutableList()
        // Opened from bookmarks or without a destination: use the saved list instead
        if (model.alriroKey == "navFromAlriroBookmarkActivity" || model.alriroKey.isNullOrEmpty()) {
            // A null saved list becomes an empty list.
            list = preferences.getSavedAlriroList() ?: ArrayList()
        }
        // The chosen list is written back to preferences, so the next read of getAlriroList
        // returns it.
        model.alriroItems.value = list
        preferences.setBookmarks(list)
        // Picks the enum entry whose number equals the first item's bookNo. For an empty list or a
        // null item, 0 is compared, and when nothing matches selectedBook becomes null.
        model.selectedBook.value = AlriroEnum.values().firstOrNull { alriroEnum ->
            alriroEnum.number == (list.firstOrNull()?.alriro?.bookNo ?: 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_alriro_detail_updated, container,
            false
        )
        return binding.root
    }

    override fun onDestroy() {
        // Audio is released and the loading flag cleared before the superclass tears down the
        // fragment.
        releaseAudio()
        viewModel.isLoading.value = false
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home)
            // Pressing home only clears playbackState; returning the superclass result keeps the
            // default home handling.
            viewModel.playbackState.value = false
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Display preferences are read again on every resume, so changes made on another screen
        // show up when the user comes back.
        mediaPlayerUtil.setupSpeedMenu()
        mediaPlayerUtil.setNextVisible(true)
        viewModel.isArabicVisible.set(viewModel.preferences.isArabicEnabled())
        viewModel.isTranslationVisible.set(viewModel.preferences.isTranslationEnabled())
        viewModel.textSize.set(viewModel.preferences.getTranslationTextSize())
        viewModel.arabicTextSize.set(viewModel.preferences.getArabicTextSize())
        viewModel.updateBookmarkStatusForDetailScreen()
    }

    override fun onStop() {
        super.onStop()
        // Playback does not continue while the fragment is stopped; the audio is released and the
        // panels are hidden.
        releaseAudio()
        mediaPlayerUtil.setPanelsVisible(false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the layout's LiveData bindings update with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        // When the fragment has no activity this block is skipped, and mediaPlayerUtil, the view
        // model binding and the adapter stay unset.
        activity.takeIf { it != null }?.run {
            binding.setViewModel(viewModel)
            binding.setAdapter(playerListener)
            mediaPlayerUtil = MediaControlsController(binding.playerView, this@AlriroDetailFragment, null, null, 24)
            mediaPlayerUtil.hideSpeed()
            // Starts the controls at the stored speed, the same value onSeekTo writes.
            mediaPlayerUtil.speed = viewModel.audioPreferences.getFontSize()
        }
        // Every observer here is tied to viewLifecycleOwner, so it is removed when the view is
        // destroyed and added again when the view is recreated.
        viewModel.apply {
            alriroList.observe(
                viewLifecycleOwner,
                Observer(FragmentActionHandler(this@AlriroDetailFragment, 0)::invoke)
            )
            selectedIndex.observe(
                viewLifecycleOwner,
                Observer(ResultObserver(this@AlriroDetailFragment, 1)::invoke)
            )

            events.observe(
                viewLifecycleOwner,
                AlriroDetailObserver(AlriroEventHandler(this@AlriroDetailFragment))
            )

            dialogEvents.observe(viewLifecycleOwner, FragmentEventObserver(this@AlriroDetailFragment, 0))
            // The Flow is turned into LiveData, so it is collected only while the view lifecycle
            // is active.
            preferences.shareAudioEvents().asLiveData()
                .observe(viewLifecycleOwner, Observer(MultiSourceCallback(this@AlriroDetailFragment, 0)::invoke))
        }
        activityViewModel.alriroObservable.observe(
            viewLifecycleOwner,
            Observer(AlriroAndAyatObserver(this, 1)::invoke)
        )

        viewModel.playState.observe(
            viewLifecycleOwner,
            Observer(DispatchLambda(this, 1)::invoke)
        )


        playEvents.observe(
            viewLifecycleOwner,
            Observer(PlaybackEventCallback(this, 0)::invoke)
        )
    }


    /**
     * Wraps a plain function as an Observer, so that the event handler can observe events.
     */
    class AlriroDetailObserver<T>(private val function: (T) -> Unit) : Observer<T> {
        override fun onChanged(value: T) {
            function(value)
        }
    }

    /**
     * lazy builds the adapter once, on its first use in onViewCreated. The cast throws
     * ClassCastException if the supplier returns another type.
     */
    val playerListener: AlriroDetailAdapter by lazy { DetailMenuSupplier(this, 0)() as AlriroDetailAdapter }
}
