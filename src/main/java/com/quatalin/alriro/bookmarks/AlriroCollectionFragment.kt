/*
 * Shows the bookmarks of one collection as a list. onCreateView inflates the view, then
 * onViewCreated attaches the adapter. While the view is at least started, it feeds the
 * collection's bookmarks into the adapter and carries out remove events. The view model is scoped
 * to the activity, not to this fragment.
 */
package com.quatalin.alriro.bookmarks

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
import app.actions2.BookmarkAdapter
import app.actions2.RemoveBookmark
import app.databinding.TextListBinding
import com.quatalin.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * One hadith collection's bookmarks (nav_graph's collectionFragment): AlriroBookmarkFragment opens it for a
 * collection row with the collection's "id" and "title"; the toolbar shows the title and the rows are the
 * bookmarks tab's, whose remove works here too.
 */
class AlriroCollectionFragment : Fragment() {
    private lateinit var binding: TextListBinding
    private val viewModel: AlriroBookmarkViewModel by activityViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.text_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getInt gives 0 when "id" is missing, and requireArguments throws if there are no
        // arguments at all.
        val collectionId = requireArguments().getInt("id")
        val adapter = BookmarkAdapter(viewModel)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // repeatOnLifecycle cancels both collectors when the view stops and starts them again on
        // start, so no list update reaches a stopped view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collect suspends, so the bookmark stream needs its own child coroutine;
                // otherwise the event collector below would never start.
                launch { viewModel.getBookmarksOfCollection(collectionId).collect { adapter.submitList(it) } }
                viewModel.eventFlow.collect {
                    // Only remove events are acted on; any other event is ignored here.
                    if (it is RemoveBookmark) viewModel.repository.removeBookmark(it.bookNumber, it.alriroNumber)
                }
            }
        }
    }
}
