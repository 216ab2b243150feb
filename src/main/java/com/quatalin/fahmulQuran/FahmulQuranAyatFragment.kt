/*
 * Shows one lesson's ayats in a carousel, with audio playback and a quiz menu. onViewCreated reads
 * the "lesson" argument into the view model, starts loading its ayats, binds the events, position
 * and playback observers plus a back press handler to the view lifecycle, and then builds the
 * carousel. setupCarousel copies each viewModel.ayats emission into ayatList, which is the same
 * list object the AyatPagerAdapter reads, and it runs again from onDismiss. Choosing an ayat opens
 * an online or offline audio source dialog. Choosing a word stops audio and opens
 * QuranSearchActivity with the word as JSON search params. updateCounter steps rangeStart and
 * rangeEnd through 1 to 5 and then a "more" value of 100.
 */
package com.quatalin.fahmulQuran

import com.quatalin.R
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.lifecycle.viewModelScope
import app.databinding.MediaItemBinding
import app.dashboard.ui.ActionDispatcher
import app.alriro.callbacks.FragmentActionHandler
import app.observers.PositionCallback
import app.player.AudioFragment
import app.prayer.ui.EventObserver
import app.quran.ui2.AudioChoiceListener
import app.quran.ui2.AyatPagerAdapter
import app.quran.ui2.AyatSelectionCallback
import app.quran.ui2.CarouselScrollListener
import app.quran.ui2.TestModeDialogListener
import app.quran.ui2.TestViewModel
import com.quatalin.fahmulQuran.getNextAyat as loadNextAyat
import decoration.SpacingDecoration
import com.google.gson.Gson
import com.quatalin.core.common.enums.TranslationAndTafseer
import com.quatalin.core.models.QuranSearchParams
import com.quatalin.core.models.SwipeAyatModel
import com.quatalin.quran.search.QuranSearchActivity
import com.mig35.carousellayoutmanager.CarouselLayoutManager
import com.mig35.carousellayoutmanager.CarouselZoomPostLayoutListener
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class FahmulQuranAyatFragment : AudioFragment(), AyatSelectionCallback {
    lateinit var binding: MediaItemBinding
    val viewModel: TestViewModel by viewModel()
    /**
     * Position in ayatList that onAyatSelected starts from when no ayat is given.
     */
    var currentIndex = 0
    /**
     * The adapter is built over this exact list, so updates must mutate it in place rather than
     * replace it.
     */
    @JvmField val ayatList = ArrayList<SwipeAyatModel>()
    private lateinit var adapter: AyatPagerAdapter

    override fun onAudioSelected(word: String) {
        releaseAudio()
        // The trimmed word is used as both the search text and the query, with Arabic as the
        // translation.
        val intent = Intent(context, QuranSearchActivity::class.java)
        val gson = Gson()
        val params = QuranSearchParams().apply {
            textToBeSearch = word.trim()
            query = word.trim()
            translation = TranslationAndTafseer.ARABIC
        }
        intent.putExtra("quran_params", gson.toJson(params))
        intent.putExtra("nav_from_search", true)
        context?.startActivity(intent)
    }

    override fun onAyatSelected(
        ayat: SwipeAyatModel?,
    ) {
        val ayatList = this.ayatList.let { list ->
            if (ayat != null) {
                // With a specific ayat, the full list goes to the listener alongside it.
                list
            } else {
                // If no specific ayat was selected, create a list from current index onwards
                list.dropWhile { list.indexOf(it) != currentIndex }
            }
        }
        // The listener gets the dialog choice by position: 0 for online and 1 for offline.
        val listener = AudioChoiceListener(this@FahmulQuranAyatFragment, ayat, ayatList)
        activity?.let {
            AlertDialog.Builder(it).apply {
                setTitle(getString(R.string.audio_source))
                setCancelable(false)
                setItems(
                    arrayOf(
                        getString(R.string.online),
                        getString(R.string.offline)
                    ),
                    listener
                )
                // This later call is the one that takes effect, so the dialog can be dismissed
                // without picking a source.
                setCancelable(true)
            }.create().show()
        }
    }

    /**
     * The increment flag only picks the counter, and the chosen counter always moves up. From
     * below 5 it gains one, for example rangeEnd 4 becomes 5 and the title shows "5". From 5 it
     * jumps to 100 and shows the "more" string. From 100 it wraps to 1. The first branch rewrites
     * both labels, while the second rewrites only the label of the counter that changed.
     */
    fun updateCounter(increment: Boolean) {
        // Determine which counter to update based on increment direction
        val counter = if (increment) viewModel.rangeEnd else viewModel.rangeStart
        if (counter < 5) {
            if (increment) {
                viewModel.rangeEnd++
            } else {
                viewModel.rangeStart++
            }
            binding.titleView.text =
                if (viewModel.rangeEnd == 100) getString(R.string.more) else viewModel.rangeEnd.toString()
            binding.subtitleView.text =
                if (viewModel.rangeStart == 100) getString(R.string.more) else viewModel.rangeStart.toString()
        } else {
            if (increment) {
                viewModel.rangeEnd = if (viewModel.rangeEnd < 100) 100 else 1
                binding.titleView.text =
                    if (viewModel.rangeEnd == 100) getString(R.string.more) else "1"
            } else {
                viewModel.rangeStart = if (viewModel.rangeStart < 100) 100 else 1
                binding.subtitleView.text =
                    if (viewModel.rangeStart == 100) getString(R.string.more) else "1"
            }
        }
    }


    private fun setupCarousel() {
        val layoutManager = CarouselLayoutManager()
        binding.recyclerView.apply {
            setHasFixedSize(true)
            // setupCarousel runs again on every onDismiss, and this guard keeps the spacing
            // decoration from stacking.
            if (itemDecorationCount == 0) addItemDecoration(SpacingDecoration())
            // Apply carousel layout with custom effects
            layoutManager.apply {
                layoutManager.setPostLayoutListener(CarouselZoomPostLayoutListener())
                // At most three carousel items are laid out at once, zoomed by the post-layout
                // listener.
                layoutManager.setMaxVisibleItems(3) // 3 items
            }
            setLayoutManager(layoutManager)
        }
        // Load lesson data
        viewModel.ayats.removeObservers(viewLifecycleOwner)
        viewModel.ayats.observe(viewLifecycleOwner, { data: MutableList<SwipeAyatModel> ->
            ayatList.clear()
            ayatList.addAll(data)
            binding.recyclerView.adapter?.notifyDataSetChanged()
        })
        // Each rebuild creates a new adapter over the same ayatList, so the list contents carry
        // over.
        adapter = AyatPagerAdapter(ayatList, this@FahmulQuranAyatFragment)
        binding.recyclerView.adapter = adapter
        layoutManager.addOnItemSelectionListener(CarouselScrollListener(this))
    }

    /** PLAY_ALL with nothing playing: the audio-source dialog for the ayat list from currentIndex on. */
    fun playAll(ayat: SwipeAyatModel?) = onAyatSelected(ayat)

    /** STOP_PLAY: the bound player is stopped and released. */
    fun stopPlayback() = releaseAudio()

    override fun onDismiss() {
        // Rebuilding the carousel after the dismissal re-attaches the observer and adapter.
        setupCarousel()
    }

    /**
     * The quiz dialog is not cancelable, so one of its three choices must be made;
     * TestModeDialogListener handles the choice by its position.
     */
    fun showOptionsDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(R.string.quiz)
        builder.setCancelable(false)
        builder.setItems(
            arrayOf(
                getString(R.string.new_test),
                getString(R.string.prev_test),
                getString(R.string.results)
            ),
            TestModeDialogListener(this@FahmulQuranAyatFragment)
        )
        // Show the dialog
        builder.create().show()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.quran_exam, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = MediaItemBinding.inflate(layoutInflater)
        // Without this flag, onCreateOptionsMenu is not called, and the exam menu item never
        // appears.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                releaseAudio()
            }

            R.id.action_exam -> {
                showOptionsDialog()
            }
        }
        // Every item is reported as handled, including ones matched by neither branch.
        return true
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments this is null and nothing is loaded; with a bundle lacking "lesson" it
        // becomes DEFAULT_LESSON.
        viewModel.selectedLesson = arguments?.getInt(
            "lesson",
            DEFAULT_LESSON
        )

        // Register a callback for handling hardware back button presses.
        val activity = requireActivity()
        // Tying the callback to viewLifecycleOwner removes it when this view is destroyed.
        activity.onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressed = ActionDispatcher(
                2,
                this,
                activity
            )::invoke
        )


        binding.item = viewModel
        // The load runs in the view model's scope, so it is not tied to this fragment's view.
        viewModel.selectedLesson?.let {
            viewModel.viewModelScope.launch {
                loadNextAyat(viewModel, it.toInt())
            }
        }
        // These observers stop receiving updates when the view lifecycle is destroyed.
        viewModel.events.observe(viewLifecycleOwner, EventObserver(this@FahmulQuranAyatFragment, 1))
        positionView.observe(viewLifecycleOwner, PositionCallback(this@FahmulQuranAyatFragment, 1))
        playbackStateView.observe(
            viewLifecycleOwner,
            FragmentActionHandler(this@FahmulQuranAyatFragment, 5)::invoke
        )

        setupCarousel()
    }

    companion object {
        const val DEFAULT_LESSON: Int = 0
    }
}
