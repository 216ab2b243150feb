/*
 * Shows, as a bottom sheet, the collections that hold one bookmarked ayat, whose id comes from the
 * "AyatId" fragment argument. The layout is inflated through data binding and gets that id and the
 * shared view model. While the view is at least started, one coroutine refills the adapter's list
 * from the view model's flow of collections for that ayat. A second coroutine reacts to view model
 * events, either saving the bookmark against the current list or closing the sheet.
 */
package com.quatalin.quran.collection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.databinding.BookmarksBinding2 as BookmarksBinding
import androidx.databinding.DataBindingUtil
import com.quatalin.R
import com.quatalin.core.models.Collection
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quatalin.quran.bookmarks.QuranBookmarkViewModel
import events.BookmarkSelectedEvent
import events.DismissEvent
import collectionlist.CollectionAdapter as CollectionsAdapter
import collectionlist.SelectionListener as CollectionsItemListener
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RemoveBookmarkBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: BookmarksBinding
    /**
     * Obtained with Koin's sharedViewModel, so the instance is scoped to the host activity and its
     * events flow is the same one other screens of that activity see.
     */
    private val viewModel by sharedViewModel<QuranBookmarkViewModel>()

    /**
     * The adapter keeps a reference to this exact list, so it is only ever cleared and refilled in
     * place; assigning a new list would leave the adapter showing stale rows.
     */
    private val collections = mutableListOf<Collection>()
    private val adapter = CollectionsAdapter(
        collections,
        CollectionsItemListener()
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.remove_bookmark_bottom_sheet_content, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null only when the fragment has no arguments bundle; a bundle without the key yields 0.
        // With null, no collections are loaded.
        val ayatId = arguments?.getInt("AyatId")

        binding.setPosition(ayatId)
        binding.setViewModel(viewModel)
        binding.recyclerView.adapter = adapter

        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors are cancelled when the view drops below STARTED and relaunched when
            // it returns, so events arriving while stopped are not handled here.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    ayatId?.let { id ->
                        viewModel.getCollectionsByAyatId(viewModel.quranReadingRepository.getBookmarksAssurattofCollection(), id).collect { list ->
                            collections.apply {
                                clear()
                                addAll(list)
                            }
                            adapter.notifyDataSetChanged()
                        }
                    }
                }

                launch {
                    viewModel.events.collect {
                        // The ArrayList copy is a snapshot, so a later emission that clears and
                        // refills collections cannot change the list passed to updateBookmark.
                        when (it) {
                            is BookmarkSelectedEvent -> {
                                // The ticked collections keep the ayat; it is dropped from the
                                // others.
                                viewModel.updateBookmark(it.ayatId, ArrayList(collections))
                            }
                            is DismissEvent -> {
                                dismiss()
                            }
                        }
                    }
                }
            }
        }
    }
}
