package app.quran.search

import androidx.recyclerview.widget.ConcatAdapter
import com.facebook.internal.d_2
import com.quatalin.quran.search.QuranSearchViewModel

class SearchAdapterManager(val viewModel: QuranSearchViewModel, val listener: d_2 ) {
    var adapter: ConcatAdapter? = null
    var isLoaded: Boolean= false
    fun clearSuggestions() {
        // Expects FeatureSearchAdapter at index 0 and QuranSuggestionAdapter at index 1. Any other
        // order fails the cast. A null adapter makes this a no-op.
        adapter?.adapters?.let {
            (it[1] as QuranSuggestionAdapter).items?.clear()
                it[1].notifyDataSetChanged()
            (it[0] as FeatureSearchAdapter).items.clear()
                it[0].notifyDataSetChanged()
        }
    }
}
