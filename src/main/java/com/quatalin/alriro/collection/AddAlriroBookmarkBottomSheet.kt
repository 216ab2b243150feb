/*
 * Runs the sheet that bookmarks one alriro. onViewCreated passes the book and alriro numbers to
 * the layout, fills items from the view model's collection stream and answers the view model's
 * events. Those answers are to dismiss, to open the collection editor, or to save the bookmark.
 * items is the same list object CollectionSelectionAdapter reads, so each refill changes it in
 * place and then tells the adapter to redraw. updateSaveButton, unselectStep and redrawStep keep
 * the ticks and the save button in step with the user's choices.
 */
package com.quatalin.alriro.collection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.actions2.AddBookmark
import app.actions2.DefaultBookmarkEvent
import app.actions2.NoOpAction
import app.actions2.ShowMessage
import app.alriro.ui.CollectionSelectionAdapter
import app.alriro.callbacks.FragmentActionHandler
import app.databinding.AlriroBookmarksBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quatalin.R
import com.quatalin.alriro.bookmarks.AlriroBookmarkViewModel
import com.quatalin.core.models.AlriroBookMarkCollection
import com.quatalin.core.models.AlriroCollection
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Bookmarks one alriro ("BookNumber", "AlriroNumber" arguments), as the Quran's AddBookmarkBottomSheet does for an
 * ayat: with the collection choice on, into each selected collection, else as a plain bookmark. Choosing collections
 * while there are none, or the new-collection button, opens UpdateCollectionBottomSheet.
 */
class AddAlriroBookmarkBottomSheet : BottomSheetDialogFragment() {
    lateinit var binding: AlriroBookmarksBinding
    val viewModel by activityViewModel<AlriroBookmarkViewModel>()
    /**
     * The adapter holds this list by reference, so it must be cleared and refilled, never
     * replaced, or the adapter would keep showing the old list.
     */
    @JvmField val items = ArrayList<AlriroCollection>()
    /**
     * Built together with the fragment, before any view exists; FragmentActionHandler receives
     * this fragment so it can call back into it.
     */
    private val adapter = CollectionSelectionAdapter(FragmentActionHandler(this, 1), items)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.add_alriro_bookmark_bottom_sheet_content, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument gives 0, either through the null check or through getInt's own
        // default.
        val bookNumber = arguments?.getInt("BookNumber") ?: 0
        val alriroNumber = arguments?.getInt("AlriroNumber") ?: 0
        // The book and alriro numbers reach the layout through its selectedTab and selectedSort
        // variables.
        binding.setSelectedTab(bookNumber)
        binding.setSelectedSort(alriroNumber)
        binding.setViewModel(viewModel)
        binding.recyclerView.adapter = adapter
        binding.secondRadio.setOnClickListener(AddBookmarkClickListener(this))
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Each emission is the full list of collections for this bookmark, and the
                    // whole adapter is redrawn after the refill.
                    viewModel.getCollectionsById(viewModel.repository.observeBookmarkCollections(), bookNumber, alriroNumber).collect {
                        items.clear()
                        items.addAll(it)
                        adapter.notifyDataSetChanged()
                    }
                }
                launch {
                    viewModel.eventFlow.collect { event ->
                        when (event) {
                            is DefaultBookmarkEvent -> dismiss()
                            is NoOpAction -> {
                                // The editor sheet opens with the same two numbers before this
                                // sheet closes. It is shown on the parent's fragment manager, so
                                // dismissing this sheet does not remove it.
                                UpdateCollectionBottomSheet().apply {
                                    arguments = bundleOf("BookNumber" to bookNumber, "AlriroNumber" to alriroNumber)
                                }.show(parentFragmentManager, AddAlriroBookmarkBottomSheet::class.simpleName)
                                dismiss()
                            }
                            is AddBookmark -> {
                                // With the collection choice on, one AlriroBookMarkCollection is
                                // built for each ticked collection; if none is ticked, an empty
                                // list is passed.
                                if (binding.firstRadio.isChecked) {
                                    viewModel.addBookmarkToMultipleCollections(items.filter { it.isSelected }.mapTo(ArrayList()) {
                                        AlriroBookMarkCollection(collectionId = it.id, hadithNo = event.alriroNumber, bookNumber = event.bookNumber)
                                    })
                                } else {
                                    // Otherwise a single plain bookmark is saved, using the
                                    // numbers the event carries rather than this sheet's
                                    // arguments.
                                    viewModel.addSingleBookmark(event.bookNumber, event.alriroNumber)
                                }
                            }
                        }
                    }
                }
                launch {
                    // Only ShowMessage values become toasts; other values are ignored.
                    viewModel.toastFlow.collect { toast ->
                        if (toast is ShowMessage) Toast.makeText(requireContext(), toast.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    /** A collection was ticked or unticked (FragmentActionHandler kind 1): saving needs a collection to save into. */
    fun updateSaveButton(selected: Boolean) {
        // A tick always enables saving. An untick leaves saving enabled only while another
        // collection is still ticked; for example, unticking one of two ticked collections keeps
        // it on.
        binding.clearButton.isEnabled = selected || items.any { it.isSelected }
    }

    /** AddBookmarkClickListener's step for each collection: the plain-bookmark choice selects none. */
    fun unselectStep(): suspend (AlriroCollection) -> Unit = { it.isSelected = false }

    /** AddBookmarkClickListener's last step: the list is redrawn and saving is open again. */
    fun redrawStep(): suspend FlowCollector<AlriroCollection>.(Throwable?) -> Unit = {
        adapter.notifyDataSetChanged()
        binding.clearButton.isEnabled = true
    }
}
