/*
 * Shows the bookmark collections that the view model's getCollectionsById returns for a book and
 * alriro number, and lets the shared view model update them. The two numbers come from the
 * fragment arguments and are bound to the layout along with the view model. While the view is at
 * least STARTED, two flows are collected: one refills the list behind the adapter, and the other
 * turns RemoveBookmark events into updateBookmark calls and DefaultBookmarkEvent into dismissing
 * the sheet.
 */
package com.quatalin.alriro.collection

import com.quatalin.R
import app.alriro.ui.CollectionSelectionAdapter
import app.alriro.ui.SurahIdFunction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.databinding.BookmarksBinding3
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quatalin.core.models.AlriroCollection
import android.widget.Toast
import app.actions2.BookmarkAction
import app.actions2.ShowMessage
import com.quatalin.alriro.bookmarks.AlriroBookmarkViewModel
import app.actions2.DefaultBookmarkEvent
import app.actions2.RemoveBookmark
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class RemoveAlriroBookmarkBottomSheet : BottomSheetDialogFragment() {
    private lateinit var binding: BookmarksBinding3
    /**
     * Scoped to the host activity, so events and toasts come from the same instance other screens
     * of that activity use.
     */
    val viewModel by activityViewModel<AlriroBookmarkViewModel>()
    /**
     * The adapter holds this same list, which is changed in place and also handed to
     * updateBookmark.
     */
    val collections = ArrayList<AlriroCollection>()
    val adapter = CollectionSelectionAdapter(SurahIdFunction(0), collections)

    override fun onCreateView(
                              inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
              binding = DataBindingUtil.inflate(inflater, R.layout.remove_alriro_bookmark_bottom_sheet_content, container, false)
              return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
              super.onViewCreated(view, savedInstanceState)
              // getInt gives 0 for a missing key, so these are null only when the fragment has no
              // arguments bundle.
              val BookNumber = arguments?.getInt("BookNumber")
              val AlriroNumber = arguments?.getInt("AlriroNumber")
              binding.volumeNumber = BookNumber
              binding.alriroNumber = AlriroNumber
              binding.viewModel = viewModel
              binding.recyclerView.adapter = adapter
              // Observed as LiveData bound to the view lifecycle, so toasts stop once the view is
              // destroyed.
              viewModel.toastFlow.asLiveData().observe(viewLifecycleOwner, ::showAlriroAndAyatBookMarkToast)
              // Both child coroutines are cancelled when the view drops below STARTED and are
              // started again on return, so both flows are collected anew.
              viewLifecycleOwner.lifecycleScope.launch { viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                                  launch {
                                            // Without both numbers the collection lookup is
                                            // skipped, but event handling below still runs.
                                            val b = BookNumber ?: return@launch
                                            val h = AlriroNumber ?: return@launch
                                            viewModel.getCollectionsById(viewModel.repository.observeBookmarkCollections(), b, h).collect { a ->
                                                      collections.clear()
                                                      collections.addAll(a)
                                                      // The whole list is replaced, so a full refresh is
                                                      // used.
                                                      adapter.notifyDataSetChanged()
                                            }
                                  }
                                  launch {
                                            viewModel.eventFlow.collect {
                                                      if (it is RemoveBookmark) {
                                                                // Passes whatever the latest collections emission
                                                                // left in the list.
                                                                viewModel.updateBookmark(collections, it.bookNumber, it.alriroNumber)
                                                      } else if(it is DefaultBookmarkEvent){
                                                                dismiss()
                                                      }
                                            }
                                  }
              }
              }
    }

    /** The view model's bookmark toasts (saved / removed). */
    private fun showAlriroAndAyatBookMarkToast(action: BookmarkAction) {
        // Any other BookmarkAction is ignored.
        if (action is ShowMessage) Toast.makeText(requireContext(), action.message, Toast.LENGTH_SHORT).show()
    }
}
