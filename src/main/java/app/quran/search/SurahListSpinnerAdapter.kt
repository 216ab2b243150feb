/*
 * Spinner adapter that passes each SurahAndParahModel to a data-bound row and leaves all display
 * to the layout's bindings. items must be assigned before use, and views are reused through a
 * holder kept in the view tag.
 */
package app.quran.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import app.databinding.SurahParahBinding
import com.quatalin.R
import com.quatalin.core.models.SurahAndParahModel

class SurahListSpinnerAdapter() : BaseAdapter() {
    lateinit var items :ArrayList<SurahAndParahModel>
    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Any = items[position]

    /**
     * Every row reports id 0, so selection is identified by position.
     */
    override fun getItemId(position: Int): Long = 0

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {


        val inflater = LayoutInflater.from(parent.context)

        val holder:SearchInViewHolder
        val binding = if (convertView == null) {
            DataBindingUtil.inflate<SurahParahBinding>(inflater, R.layout.item_surah_listh_spinner, parent, false).also {
                holder = SearchInViewHolder()
                holder.binding = it
                holder.view = it.root
                it.root.tag = holder
            }
        } else {
            // Reused views carry their holder in the tag set at inflation, which saves inflating
            // the layout again.
            holder = convertView.tag as SearchInViewHolder
            holder.binding
        }

        // Only the model changes between uses of a row, and the layout expressions derive every
        // displayed value from it.
        binding.setSurah(this.items[position])

        return binding.root
    }

    class SearchInViewHolder {
        lateinit var binding: SurahParahBinding
        lateinit var view: View
    }

}
