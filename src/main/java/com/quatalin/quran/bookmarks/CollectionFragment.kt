/*
 * Lists one collection's bookmarks through BookmarksAdapter and reacts to QuranBookmarkViewModel's
 * events while the view is started. Both flows are collected inside repeatOnLifecycle, so they
 * stop when the view stops and are collected afresh when it starts again. The view model belongs
 * to the activity, so the selection and page state set here are shared with the activity's other
 * fragments.
 */
package com.quatalin.quran.bookmarks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.data.OneTimeValue
import app.databinding.TextListBinding
import bookmarklist.BookmarksAdapter
import com.quatalin.R
import com.quatalin.common.shareText
import events.AyatIdEvent
import events.BookmarkSelectedEvent
import events.clearPositionEvent
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * One collection's bookmarked ayats (nav_graph_dashboard's surahListFragment): BookmarkFragment opens it
 * for a collection row with the collection's "id" and "title"; the toolbar shows the title
 * (ToolbarNavListener) and the rows are the bookmarks tab's.
 */
class CollectionFragment : Fragment() {
    private lateinit var binding: TextListBinding
    private val viewModel: QuranBookmarkViewModel by activityViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.text_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getInt yields 0 when the argument is absent, and requireArguments throws if no arguments
        // bundle was set.
        val collectionId = requireArguments().getInt("id")
        val adapter = BookmarksAdapter(viewModel)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Runs in its own child coroutine because collect suspends; without launch, the
                // events collection below would never start.
                launch { viewModel.getBookmarksOfCollection(collectionId).collect { adapter.setItems(it) } }
                // A row tap opens the ayat pager over this collection's ayats, as on the bookmarks tab.
                viewModel.events.collect { event ->
                    if (event is BookmarkSelectedEvent) {
                        // pageIndex takes selectedPosition before ayatEvent is posted, so
                        // observers of that event read the tapped position.
                        viewModel.pageIndex = viewModel.selectedPosition
                        viewModel.ayatEvent.value = OneTimeValue(clearPositionEvent)
                    } else if (event is AyatIdEvent) {
                        // Looks the ayat up among the rows currently shown; an id that is not in
                        // this list shares nothing.
                        adapter.items.firstOrNull { it.ayatId == event.ayatId }?.let {
                            shareText(requireContext(), "Surat No. " + it.suratId + " Ayat NO. " + it.ayatNumber + " \n" + it.arabic)
                        }
                    }
                }
            }
        }
    }
}
