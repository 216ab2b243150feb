/*
 * A fragment that lists the chapters of one book, using a data-binding layout with an embedded
 * Compose feedback area and a view model shared with the activity. onViewCreated runs first: it
 * copies the book id from the activity intent into the view model, binds last-seen data, hooks up
 * observers and the Compose content, and starts collecting feedback visibility. onResume then sets
 * the toolbar title and loads the kitab list for that book number, so the id must already be
 * stored by then. onStop resets the feedback timer.
 */
package com.quatalin.alriro

import com.quatalin.R
import app.analytics2.ContentRouter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quatalin.authentication.Islam360BaseUi as content
import com.quatalin.common.LocaleUtils
import com.quatalin.core.common.enums.AlriroEnum
import app.databinding.AlriroBinding
import androidx.databinding.DataBindingUtil
import app.ui.handlers.EventDispatcher
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class AlriroChapterListFragment : Fragment() {
    /**
     * Assigned in onCreateView, so any access before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AlriroBinding

    // Shared with the hosting activity.
    val viewModel: AlriroViewModel by activityViewModel()

    private val analytics: ContentRouter by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.alriro, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.toolbarText(Pair(null, R.string.title_alriro))
        val alriroViewModel = viewModel
        // Runs on every resume, so the list is fetched again after each return to the screen,
        // using the saved language at that moment.
        alriroViewModel.getKitabList(viewModel.bookNumber, LocaleUtils.getSavedLanguage(requireActivity()))
        viewModel.shouldShowFeedbackForm()
    }

    override fun onStop() {
        super.onStop()
        viewModel.resetFeedbackTimer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.navigate(AlriroChapterListFragment::class.java, "AlriroChapter")
        val fragmentActivity = activity
        if (fragmentActivity != null) {
            // Without BOOK_ID, bookNumber keeps whatever value the shared view model already
            // holds. With BOOK_ID 3, both bookNumber and selectedAlriroBook become 3.
            if (fragmentActivity.intent.hasExtra("BOOK_ID")) {
                val intent = fragmentActivity.intent
                if (intent != null) {
                    // The default 1 is used only when the extra exists but is not stored as an
                    // Int.
                    val bookId = intent.getIntExtra("BOOK_ID", 1)
                    viewModel.bookNumber = bookId
                    viewModel.selectedAlriroBook.set(bookId)
                }
            }
            val lastSeen = viewModel.getLastSeen()
            val lastSeenOfAllBooks = lastSeen?.lastSeenOfAllBooks
            // For example, with bookNumber 2 and a map holding only book 1's entry, no last-seen
            // data is bound.
            if (lastSeen != null && lastSeenOfAllBooks != null) {
                // Show the last-seen entry only when it belongs to the selected book.
                if (lastSeenOfAllBooks.keys.firstOrNull { key ->
                        AlriroEnum.values().first { it.number == viewModel.bookNumber } == key
                    } != null) {
                    binding.setLastSeen(lastSeen)
                    // first throws when no AlriroEnum has this number, so bookNumber must match an
                    // entry.
                    binding.setAlriroType(AlriroEnum.values().first { it.number == viewModel.bookNumber })
                }
            }
            viewModel.eventObserver.observe(viewLifecycleOwner) { event ->
                // EventDispatcher's chapter-list case opens the kitab's alriro list and reloads the
                // chapters after a translation change.
                EventDispatcher(this, 1).invoke(event)
            }
            // LiveData also delivers its current value on subscription, so auto-play is closed
            // once on view creation and again on each book change.
            viewModel.currentBook.observe(viewLifecycleOwner) {
                viewModel.eventPipe.postValue(Event(Triple(AlriroViewModel.AlriroViewActions.CloseAutoPlay, this, ""), Thread.currentThread().id))
            }
        }
        binding.setViewModel(viewModel)
        binding.composeView.apply {
            // Ties disposal of the composition to the view's lifecycle rather than the fragment's,
            // so the composition is released with each destroyed view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                content(viewModel.themeHelper, false) {
                    AlriroChapterFeedbackContent(this@AlriroChapterListFragment).invoke(currentComposer, 0)
                }
            }
        }
        binding.setLanguage(LocaleUtils.getSavedLanguage(requireActivity()))
        // Show the feedback view whenever the view model asks for it while resumed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.feedbackViewVisibility.collect {
                    // A false value is ignored here; this collector only ever shows the view and
                    // never hides it.
                    if (it) {
                        viewModel.showFeedbackView()
                    }
                }
            }
        }
    }
}
