/*
 * Builds the word-by-word reader screen from a data-bound layout and takes the surah number and
 * reading mode from the host activity's intent. It then starts the view model's load and wires the
 * view model's event streams and the bookmark view model's flow to their handlers. Every observer
 * and the back-press callback are tied to the view lifecycle. Back press and view destruction
 * share one cleanup path that releases the player and dismisses the main menu, root-words and
 * progress dialogs.
 */
package com.quatalin.quran.wordbyword

import android.app.Dialog
import android.content.ServiceConnection
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.asLiveData
import app.databinding.WordByWordBinding
import app.handlers.ScreenEventHandler
import app.player.AudioFragment
import app.player.MediaControlListener
import app.player.MediaControlsController
import app.quran.ui.WordByWordEventHandler
import app.ui.callbacks.DispatchLambda
import app.wordbyword.ui.BackPressCallback
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quatalin.R
import com.quatalin.core.common.enums.ReadingQuranEnum
import com.quatalin.quran.bookmarks.QuranBookmarkViewModel
import gifts.callbacks.GiftEventHandler
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The word-by-word reader of WordByWordActivity: the words of the surah or para picked in the
 * chapter list ("chapter_number" and "source" extras), their menus and dialogs
 * (WordByWordEventHandler), and the word audio played through AudioService.
 */
class WordByWordFragment : AudioFragment(), MediaControlListener {

    lateinit var binding: WordByWordBinding
    lateinit var mediaPlayerUtil: MediaControlsController
    val viewModel: WordByWordViewModel by viewModel()
    /**
     * Created only on first access to value, which onViewCreated triggers when it subscribes to
     * the bookmark flow.
     */
    @JvmField val bookmarkViewModelLazy: Lazy<QuranBookmarkViewModel> = viewModel()

    @JvmField var mainMenuDialog: AppCompatDialog? = null
    @JvmField var rootWordsView: View? = null
    @JvmField var rootWordsDialogRef: Dialog? = null
    @JvmField var progressDialog: Dialog? = null
    @JvmField var translationSelectionDialog: BottomSheetDialogFragment? = null
    @JvmField var numberPickerDialog: DialogFragment? = null
    /**
     * Holds the same object as the inherited connection, read once when the fragment is
     * constructed.
     */
    @JvmField val serviceConnection: ServiceConnection = connection

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.word_by_word_fragment, container, false)
        // Bound LiveData follow the view's lifecycle, so updates stop once the view is destroyed
        // even if the fragment instance lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val extras = requireActivity().intent.extras ?: Bundle()
        // The extra is read as a String, so a missing or non-numeric value such as "abc" falls
        // back to surah 1.
        viewModel.currentSurah = extras.getString("chapter_number")?.toIntOrNull() ?: 1
        // A missing extra, or one of another type, makes the as? cast yield null, so the mode
        // falls back to SURAH.
        viewModel.readingMode = extras.getSerializable("source") as? ReadingQuranEnum ?: ReadingQuranEnum.SURAH
        // currentSurah and readingMode are assigned before this call, and the call runs again each
        // time the view is recreated.
        viewModel.getQuranDataForDetailScreen()

        // The controller is given this fragment, which implements MediaControlListener through the
        // overrides below.
        mediaPlayerUtil = MediaControlsController(binding.player, this, null, null, null)
        val events = WordByWordEventHandler(this, 1)
        // Each handler is built once per view and reused for every emission; observing with
        // viewLifecycleOwner detaches it on onDestroyView.
        viewModel.eventsLiveData.observe(viewLifecycleOwner) { events.invoke(it) }
        val audio = GiftEventHandler(this, 1)
        viewModel.audioSourceEvents.observe(viewLifecycleOwner) { audio.invoke(it) }
        val bookmark = ScreenEventHandler(this, 3)
        viewModel.wordSelectedEvents.observe(viewLifecycleOwner) { bookmark.invoke(it) }
        // Reading value here creates the bookmark view model, and a new DispatchLambda is built
        // for each emitted item.
        bookmarkViewModelLazy.value.ayatBookmarkEventFlow.asLiveData().observe(viewLifecycleOwner) { DispatchLambda(this, 2).invoke(it) }
        val backPress = BackPressCallback(this)
        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { backPress.invoke(this) }
    }

    /** Redraws the word list after a translation or position change. */
    fun refreshContent() {
        viewModel.wordByWordAdapter.notifyDataSetChanged()
        binding.invalidateAll()
    }

    /** Shows the page of the selected word. */
    fun jumpToAyat() {
        // selectedWordIndex is used directly as the pager page, and false switches to it without a
        // scroll animation.
        binding.viewPager.setCurrentItem(viewModel.selectedWordIndex.get(), false)
    }

    fun releasePlayer() {
        releaseAudio()
        // Clearing the reference makes the safe call in onSeekTo a no-op until a new player is
        // set.
        player = null
    }

    /** Leaving the screen: the audio stops and the open dialogs close. */
    fun handleBackPressed() {
        // The player is released before the dialogs are dismissed, so audio stops even if a
        // dismiss call fails.
        releasePlayer()
        mainMenuDialog?.dismiss()
        rootWordsDialogRef?.dismiss()
        progressDialog?.dismiss()
    }

    override fun onSubtitles() {
        viewModel.playWordByWordAudio()
    }

    override fun onPrevious() {
        releasePlayer()
        mediaPlayerUtil.setPanelsVisible(false)
        mediaPlayerUtil.setSeekPanelVisible(true)
    }

    /**
     * The value is applied as the playback speed and also stored on the controller, so the
     * controller keeps it even when no player exists.
     */
    override fun onSeekTo(f: Float) {
        player?.setPlaybackSpeed(f)
        mediaPlayerUtil.speed = f
    }

    override fun onPlayPause() {}

    override fun onNext() {}

    override fun onFullscreen() {}

    override fun onLock() {}

    override fun onSettings() {}

    override fun onSpeedClick() {}

    override fun onDestroyView() {
        // Runs the same cleanup as back press, so leaving by any route stops the audio and closes
        // those dialogs.
        handleBackPressed()
        super.onDestroyView()
    }
}
