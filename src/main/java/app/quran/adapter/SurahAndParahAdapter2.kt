/*
 * Shows surah/parah items in a RecyclerView and filters them by English name or number. setItems
 * keeps two lists: the displayed list and a separate full copy. SurahFilter searches the full copy
 * and writes its matches back into the displayed list, so every search starts from the whole set.
 * Binding gives each row the view model, the item, and click and favorite listeners that also
 * receive this adapter.
 */
package app.quran.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.quatalin.R
import app.databinding.SurahAndParahItemBinding
import com.quatalin.core.models.SurahAndParahModel
import com.quatalin.quran.surahAndParah.FavoriteCheckedListener
import com.quatalin.quran.surahAndParah.SurahAndParahViewModel
import java.util.Locale

class SurahAndParahAdapter2(
    @JvmField val viewModel: SurahAndParahViewModel,
    val showFav: Boolean,
    val showCount: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    Filterable {

    @JvmField
    var items: MutableList<SurahAndParahModel> = mutableListOf()
    /**
     * This is the full copy made in setItems. The filter reads only this list, so a longer query
     * never loses items that an earlier query removed from items.
     */
    var filteredItems = ArrayList<SurahAndParahModel>()

    fun setItems(newItems: MutableList<SurahAndParahModel>) {
        items = newItems

        // This is a new ArrayList rather than newItems itself, so when publishResults clears
        // items, this copy stays intact.
        filteredItems = ArrayList()
        filteredItems.addAll(items)
        notifyDataSetChanged()
    }

    private val filter = SurahFilter()

    fun refresh() {
        notifyDataSetChanged()
    }

    /**
     * This counts the displayed, possibly filtered list, not filteredItems.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    override fun getFilter(): Filter {
        return filter
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val holder1 = holder as SurahViewHolder
        val item = items[i]

        holder1.binding.titleText.isSelected = true
        holder1.binding.headerLayout.setOnClickListener(
            NavigateClickListener(
                item,
                this
            )
        )
        holder1.binding.setViewModel(viewModel)
        holder1.binding.setChecked(ObservableBoolean(showCount))
        holder1.binding.setExpanded(ObservableBoolean(showFav))
        holder1.binding.setItem(item)
        holder1.binding.executePendingBindings()

        if (showFav) {
            // Detach the old listener first. This view may be recycled from another row, and
            // setting isChecked would otherwise fire that row's FavoriteCheckedListener.
            holder1.binding.checkBox.setOnCheckedChangeListener(null)
            holder1.binding.checkBox.isChecked = item.isFavorite
            holder1.binding.checkBox.setOnCheckedChangeListener(
                FavoriteCheckedListener(
                    item,
                    this
                )
            )
        }

        holder1.binding.contentLayout.setOnClickListener(
            ExpandClickListener(
                item,
                this
            )
        )
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(viewGroup.context),
            R.layout.item_surah_parah_recycler, viewGroup, false, null
        ) as SurahAndParahItemBinding
        return SurahViewHolder(binding)
    }


    inner class SurahViewHolder(val binding: SurahAndParahItemBinding) :
        RecyclerView.ViewHolder(binding.getRoot())

    private inner class SurahFilter : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val query = constraint.toString()
            // This is a case-insensitive substring match on the English name or the number. For
            // example, query "1" keeps numbers 1, 10 and 21. An empty query returns the whole
            // copy.
            val result =
                if (query.isEmpty()) filteredItems else filteredItems.filter { item ->
                    item.surahParahNameEng.lowercase(Locale.ROOT)
                        .contains(query.lowercase(Locale.ROOT))
                            || item.number.toString().lowercase(Locale.ROOT).contains(
                        query.lowercase(
                            Locale.ROOT
                        )
                    )
                }

            val filterResults = FilterResults()
            filterResults.values = result

            return filterResults
        }

        override fun publishResults(constraint: CharSequence, filterResults: FilterResults) {
            // This replaces the contents of items in place with the matches; it is the same list
            // object that was passed to setItems.
            items.clear()
            items.addAll(filterResults.values as ArrayList<SurahAndParahModel>)
            notifyDataSetChanged()
        }
    }
}
