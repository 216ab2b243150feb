/*
 * Shows a bottom sheet for updating a bookmark collection, with the book and alriro numbers from
 * its arguments, the selected collection and a list of colour options. It shares the
 * activity-scoped view model with its host. While the view is at least STARTED, it collects the
 * view model's event flow and dismisses itself on a DefaultBookmarkEvent.
 */
package com.quatalin.alriro.collection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.quatalin.R
import com.quatalin.alriro.bookmarks.AlriroBookmarkViewModel
import app.databinding.AlriroBookmarkBinding4
import app.actions2.DefaultBookmarkEvent
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.alriro.ui.ColorPickerAdapter
import app.alriro.ui.BookmarkLambda
import app.alriro.callbacks.PlaybackEventCallback
import androidx.lifecycle.Observer
import app.actions2.ShowMessage

class UpdateCollectionBottomSheet : BottomSheetDialogFragment() {

    /**
     * Scoped to the host activity, so the same instance outlives this sheet's dismissal and is
     * shared with other fragments of that activity.
     */
    private val viewModel by activityViewModel<AlriroBookmarkViewModel>()

    /** The view model BookmarkLambda (colour choice) writes the chosen colour to. */
    fun getBookmarkViewModel(): AlriroBookmarkViewModel = viewModel
    /**
     * Set only in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AlriroBookmarkBinding4

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog fragment attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.update_collection_alriro_bottom_sheet_content,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // A missing "BookNumber" or "AlriroNumber" key binds 0, but with no arguments Bundle at
        // all, null is bound instead.
        binding.setSurahNumber(arguments?.getInt("BookNumber", 0))
        binding.setAyahNumber(arguments?.getInt("AlriroNumber", 0))
        binding.collection = viewModel.selectedCollection
        val colors = viewModel.getColorOptions()

        // The same colors list instance goes to both the adapter and the BookmarkLambda click
        // handler.
        binding.recyclerView.adapter =
            ColorPickerAdapter(colors, BookmarkLambda(0, this, colors))


        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and is
        // not added twice if the view is recreated.
        viewModel.errors.observe(viewLifecycleOwner, Observer(PlaybackEventCallback(this, 1)::invoke))

        viewLifecycleOwner.lifecycleScope.launch {
            // Cancels the block when the view drops below STARTED and restarts it, collecting the
            // flow again, each time it returns to STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.eventFlow.collect {
                        when (it) {
                            is DefaultBookmarkEvent -> {
                                // The qualified this is needed because a bare this here is the
                                // coroutine scope, not the fragment.
                                this@UpdateCollectionBottomSheet.dismiss()
                            }
                            else -> Unit
                        }
                    }

                    // Only reached once the event flow has completed
                    viewModel.toastFlow.asLiveData().observe(viewLifecycleOwner) { toast ->
                        (toast as? ShowMessage)?.message?.let {
                            // Values that are not ShowMessage, or that have a null message, are
                            // skipped without a Snackbar.
                            Snackbar.make(binding.root, it, Snackbar.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }


    }
}
