/*
 * Shows a bottom sheet for bookmarking one ayat, either as a single bookmark or into several
 * chosen collections. The ayat id comes from the fragment arguments, and the view model is shared
 * with the host activity. While the view is started, two collectors run: one refills the list
 * behind the adapter from the repository, and the other reacts to view-model events. An
 * AddBookmarkEvent saves by the checked radio, a BookmarkEvent hands the same ayat id to an
 * UpdateCollectionBottomSheet, and a DismissEvent closes the sheet.
 */
package com.quatalin.quran.collection

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quatalin.common.ThemedBottomSheetFragment
import com.quatalin.core.models.BookMarkCollection
import com.quatalin.core.models.Collection
import com.quatalin.quran.bookmarks.QuranBookmarkViewModel
import app.databinding.QuranBookmarkBinding
import events.AddBookmarkEvent
import events.BookmarkEvent
import events.DismissEvent
import dialogs2.BottomSheetExpander
import collectionlist.CollectionAdapter
import collectionlist.SelectionListener
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import androidx.core.os.bundleOf

class AddBookmarkBottomSheet : ThemedBottomSheetFragment() {
    private lateinit var binding: QuranBookmarkBinding
    /**
     * Scoped to the activity, so other fragments of that activity see the same view model and its
     * events.
     */
    private val viewModel by activityViewModel<QuranBookmarkViewModel>()
    /**
     * The adapter holds this very list, so it is refilled in place and never reassigned.
     */
    val collections = ArrayList<Collection>()
    /**
     * Built with this fragment before any view exists, so the listener must not touch the binding
     * until onViewCreated has run.
     */
    private val adapter = CollectionAdapter(collections, SelectionListener(this))

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener(BottomSheetExpander())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The root is not attached here, because the fragment attaches it itself.
        binding = DataBindingUtil.inflate(inflater, 2131558479, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Position is null without arguments, and getInt gives 0 if the "AyatId" key is missing.
        binding.setPosition(arguments?.getInt("AyatId"))
        binding.setViewModel(viewModel)
        binding.recyclerView.adapter = adapter
        binding.secondRadio.setOnClickListener(AddBookmarkClickListener(this))
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors are cancelled when the view drops below STARTED and relaunched when
            // it returns, so no UI work runs while stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.quranReadingRepository.getCollections().collect {
                        // Each emission is the full set of collections, so the old contents are
                        // cleared rather than merged.
                        collections.clear()
                        collections.addAll(it)
                        adapter.notifyDataSetChanged()
                    }
                }
                launch {
                    viewModel.events.collect { event ->
                        when (event) {
                            is DismissEvent -> dismiss()
                            is BookmarkEvent -> {
                                UpdateCollectionBottomSheet().apply {
                                    // The next sheet goes on the parent fragment's manager because
                                    // this sheet is dismissed right after, and
                                    // requireParentFragment throws if there is no parent fragment.
                                    arguments = bundleOf("AyatId" to this@AddBookmarkBottomSheet.binding.position)
                                }.show(
                                    requireParentFragment().childFragmentManager,
                                    AddBookmarkBottomSheet::class.simpleName
                                )
                                dismiss()
                            }

                            is AddBookmarkEvent -> {
                                // With three collections and two ticked, two BookMarkCollection
                                // rows are built, each carrying the event's ayatId; with none
                                // ticked, an empty list is passed.
                                if (binding.radioFirst.isChecked) {
                                    viewModel.addBookmarkToMutlipleCollections(adapter.items
                                        .filter { it.isSelected }
                                        .mapTo(ArrayList()) { collection ->
                                            BookMarkCollection(
                                                collectionId = collection.id,
                                                ayatId = event.ayatId
                                            )
                                        })
                                } else {
                                    viewModel.addSingleBookmark(event.ayatId)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /** A ticked collection switches the sheet to "add to collections" (SelectionListener). */
    fun selectCollections() {
        // Checking this radio makes the next AddBookmarkEvent take the collections branch.
        binding.radioFirst.isChecked = true
    }

    /** AddBookmarkClickListener's step for each collection: the plain-bookmark choice ticks none. */
    fun unselectStep(): suspend (Collection) -> Unit = { it.isSelected = false }

    /** AddBookmarkClickListener's last step: the list is redrawn. */
    fun redrawStep(): suspend FlowCollector<Collection>.(Throwable?) -> Unit = { adapter.notifyDataSetChanged() }
}
