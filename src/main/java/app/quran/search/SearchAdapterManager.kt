package app.quran.search

import androidx.recyclerview.widget.ConcatAdapter
import app.quran.search.FeatureListAdapter.FeatureClickListener as d_2
import com.quatalin.quran.search.QuranSearchViewModel

class SearchAdapterManager(@JvmField val viewModel: QuranSearchViewModel, val listener: d_2 ) {
    @JvmField
    var adapter: ConcatAdapter? = null
    var isLoaded: Boolean= false
    fun clearSuggestions() {
        // Expects FeatureListAdapter at index 0 and SearchSuggestionAdapter at index 1. Any other
        // order fails the cast. A null adapter makes this a no-op.
        adapter?.adapters?.let {
            (it[1] as SearchSuggestionAdapter).items?.clear()
                it[1].notifyDataSetChanged()
            (it[0] as FeatureListAdapter).features.clear()
                it[0].notifyDataSetChanged()
        }
    }
}
