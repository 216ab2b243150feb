/*
 * Shows one RecyclerView list that mixes header rows with SearchedItems rows. Each row's runtime
 * class sets its view type, onCreateViewHolder turns that type into a layout, and onBindViewHolder
 * picks its branch from the binding class that layout inflates to. Each layout must therefore stay
 * paired with its binding class.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.QuranSearchBinding3
import app.databinding.SearchResultBinding2
import com.quatalin.R
import com.quatalin.core.common.enums.Language
import com.quatalin.core.models.SearchedItems
import com.quatalin.quran.search.QuranSearchViewModel

/**
 * The recent and trending searches under the search box, as QuranSearchRepository.provideTopTrendingSearch
 * lists them: a header string id (item_header_recent_searches), then the searched items
 * (item_recent_searches). Rows call the view model through SearchListener.
 */
class RecentSearchesAdapter(
    val viewModel: QuranSearchViewModel,
    val language: Language,
    val rows: List<Any>
) : RecyclerView.Adapter<RecentSearchesAdapter.Holder>() {

    class Holder(val binding: androidx.databinding.ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = rows.size

    /**
     * Type 1 is only for SearchedItems. Every other row, such as an Int count, falls to the header
     * type 0.
     */
    override fun getItemViewType(position: Int) = if (rows[position] is SearchedItems) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val layout = if (viewType == 1) R.layout.item_recent_searches else R.layout.item_header_recent_searches
        return Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        when (val binding = holder.binding) {
            is SearchResultBinding2 -> {
                binding.setItem(rows[position] as SearchedItems)
                binding.setLanguage(language)
                binding.setPosition(position)
                binding.setViewModel(viewModel)
            }
            is QuranSearchBinding3 -> {
                // The safe cast gives null instead of throwing when a header row holds a value
                // that is not an Int.
                binding.setCount(rows[position] as? Int)
                binding.setViewModel(viewModel)
            }
        }
        // Applies the bound values at once, so a recycled holder does not show its old row.
        holder.binding.executePendingBindings()
    }
}
