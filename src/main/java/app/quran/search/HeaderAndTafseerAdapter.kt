/*
 * Shows a mixed RecyclerView list in which each Int entry becomes a header row and every other
 * entry becomes a TranslationAndTafseer row bound together with the search view model.
 * getItemViewType sorts entries into type 0 or 1. onCreateViewHolder inflates the matching
 * data-binding layout for that type and attaches the binding to a new holder. onBindViewHolder
 * picks the path by holder class and casts the entry back to its type. A null items list shows
 * nothing, and viewModel must be assigned before any tafseer row is bound.
 */
package app.quran.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.databinding.NumberTextBinding
import com.quatalin.R
import app.databinding.TranslationItemBinding2
import com.quatalin.core.common.enums.TranslationAndTafseer
import com.quatalin.quran.search.QuranSearchViewModel

class HeaderAndTafseerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds both header numbers and tafseer entries in display order; null means no rows.
     */
    var items: ArrayList<Any>? = null
    lateinit var viewModel: QuranSearchViewModel

    override fun getItemCount(): Int {
        return if (items != null) items!!.size else 0
    }

    override fun getItemViewType(position: Int): Int {

        // Any entry that is not an Int gets type 1. This split must match the viewType test in
        // onCreateViewHolder and the holder checks in onBindViewHolder, or the cast there fails.
        return if (items?.get(position) is Int) 0 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is HeaderViewHolder) {
            val header = items?.get(position) as Int
            holder.bind(header)
        } else if (holder is TafseerViewHolder) {
            val tafseer = items?.get(position) as TranslationAndTafseer
            holder.bind(tafseer, viewModel)
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)

        if (viewType == 0) {
            val binding = DataBindingUtil.inflate<NumberTextBinding>(inflater, R.layout.row_header_translations_download, parent, false)
            val holder = HeaderViewHolder(binding.getRoot())
            // binding is lateinit, so it is set right after construction, before RecyclerView can
            // call bind on this holder.
            holder.binding = binding
            return holder
        } else {
            val binding = DataBindingUtil.inflate<TranslationItemBinding2>(inflater, R.layout.fragment_search_translation_name_list_dialog_item, parent, false)
            val holder = TafseerViewHolder(binding.root)
            holder.binding = binding
            return holder
        }

    }

    class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        lateinit var binding: NumberTextBinding

        fun bind(header: Int?) {

            binding.setNumber(header)
            // Applies the new number at once, so a recycled header row does not keep its previous
            // value until the next frame.
            binding.executePendingBindings()

        }

    }

    class TafseerViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        lateinit var binding: TranslationItemBinding2

        fun bind(tafseer: TranslationAndTafseer?, viewModel: QuranSearchViewModel) {

            binding.setTranslation(tafseer)
            binding.setSearchViewModel(viewModel)
        }

    }
}
