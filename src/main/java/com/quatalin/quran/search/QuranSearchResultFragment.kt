package com.quatalin.quran.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.databinding.RecyclerListBinding3
import app.quran.search.AppBarInsetListener
import app.quran.search.NavigateToReadingObserver
import app.quran.search.SearchResultsAdapter
import com.quatalin.R
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The Quran search results (quranSearchResultFragment in search_nav), opened by the search box's
 * Search (NAV_TO_SEARCH_RESULT): the view model's quranModels, one row each; a tapped row opens
 * the reader at that ayat (navigateToReadingEvent).
 */
class QuranSearchResultFragment : Fragment() {

    val searchViewModel by activityViewModel<QuranSearchViewModel>()
    lateinit var binding: RecyclerListBinding3
    lateinit var adapter: SearchResultsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.item_quran_search_results_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The rows' click listener reads the search view model through the adapter manager.
        adapter = SearchResultsAdapter(searchViewModel, AppBarInsetListener(searchViewModel.adapterManager.value))
        binding.recyclerView.adapter = adapter
        // Each answer of the search sets the title's count: the list follows it.
        searchViewModel.toolbarTitle.observe(viewLifecycleOwner) { showResults() }
        // A fresh graph, so that the observer's new start destination takes effect.
        val graph = findNavController().navInflater.inflate(R.navigation.search_nav)
        searchViewModel.navigateToReadingEvent.observe(viewLifecycleOwner, NavigateToReadingObserver(graph, requireActivity() as QuranSearchActivity))
    }

    override fun onResume() {
        super.onResume()
        searchViewModel.toolbarTitle.value = R.string.no_of_records_found to (searchViewModel.quranModels?.size ?: 0)
    }

    private fun showResults() {
        adapter.items = ArrayList(searchViewModel.quranModels.orEmpty())
        adapter.notifyDataSetChanged()
    }
}
