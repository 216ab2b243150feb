/*
 * Binds the sheet's layout to the activity-scoped QuranBookmarkViewModel, passing the ayat id
 * argument and the view model's selectedCollection as binding variables. The sheet closes itself
 * when the view model emits a DismissEvent. The bindings are set in onViewCreated, after the view
 * is inflated, and the event flow is collected only while the view is started.
 */
package com.quatalin.quran.collection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.databinding.BookmarkDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quatalin.R
import com.quatalin.quran.bookmarks.QuranBookmarkViewModel
import events.DismissEvent
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The new-collection sheet AddBookmarkBottomSheet opens for an ayat ("AyatId"), or the edit sheet
 * of the collection chosen in the bookmarks screen (QuranBookmarkViewModel.selectedCollection).
 * Its buttons (update_collection_bottom_sheet_content) act on the view model; a DismissEvent
 * closes it.
 */
class UpdateCollectionBottomSheet : BottomSheetDialogFragment() {

    private val viewModel by activityViewModel<QuranBookmarkViewModel>()
    lateinit var binding: BookmarkDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.update_collection_bottom_sheet_content, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        // Null when the sheet has no arguments; when arguments exist but lack AyatId, getInt gives
        // 0.
        binding.setPosition(arguments?.getInt("AyatId"))
        // selectedCollection is read once, when the view is created.
        binding.setCollection(viewModel.selectedCollection)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { if (it is DismissEvent) dismiss() }
            }
        }
    }
}
