/*
 * Lists bookmarks in a data-bound layout and reacts to one-shot events from a fragment-scoped view
 * model. The binding is inflated in onCreateView, then wired and observed in onActivityCreated,
 * and the data is reloaded in every onResume. A remove request asks the user to confirm, while a
 * click hands the loaded list and selected position to the activity-shared view model.
 */
package com.quatalin.alriro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.quatalin.R
import com.quatalin.core.common.enums.AlriroEvents
import databinding.HadeesBookmarkFragmentBinding
import listeners.NegativeClickListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AlriroBookmarkFragment : Fragment() {

    /**
     * Scoped to this fragment, while AlriroViewModel is shared with the host activity.
     */
    private val viewModel by viewModels<AlriroBookmarkViewModel>()
    private val sharedViewModel by sharedViewModel<AlriroViewModel>()

    /**
     * Assigned in onCreateView, which runs before onActivityCreated, so the binding is ready when
     * the view model is attached to it.
     */
    lateinit var binding: HadeesBookmarkFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        setHasOptionsMenu(true)
        binding = DataBindingUtil.inflate(inflater, R.layout.alriro_bookmark_fragment, container, false)
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Hides the language action on this screen; the item must already be in the menu, because
        // findItem returns null otherwise.
        menu.findItem(R.id.action_language).isVisible = false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)
        binding.viewModel = viewModel
        // Tied to viewLifecycleOwner, so the subscription ends when the view is destroyed; only
        // non-null content from getContentIfUnhandled is acted on.
        viewModel.events.observe(viewLifecycleOwner, Observer {
            it.getContentIfUnhandled()?.let { alriroBookmarkEvents ->
                when (alriroBookmarkEvents) {
                    AlriroEvents.ASK_REMOVE_ALRIRO_BOOKMARK -> {
                        // Without an attached activity there is no context for the dialog, so
                        // nothing is shown.
                        this.activity?.let {
                            val alertDialog = AlertDialog.Builder(it)
                            alertDialog.setMessage(R.string.are_you_sure_to_delete)
                            alertDialog.setPositiveButton(
                                R.string.yes,
                                BookmarkRemoveListener(this))
                                .setNegativeButton(R.string.no, NegativeClickListener())
                            alertDialog.create().show()
                        }
                    }
                    AlriroEvents.CLICK_TO_ALRIRO_BOOKMARK -> {
                        val list = viewModel.loadedBookmarks
                        // Navigation happens only once bookmarks have been loaded; a null list
                        // ignores the click.
                        list?.let {
                            sharedViewModel.navigateToDetailScreen(it, viewModel.selectedPosition)
                        }
                    }
                    else -> {}
                }
            }
        })

        if (activity != null) {
            sharedViewModel.eventObserver.observe(viewLifecycleOwner, Observer { })
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the fragment returns to the foreground, so the list is refreshed on every
        // return.
        viewModel.getBookmarkData()
    }

}
