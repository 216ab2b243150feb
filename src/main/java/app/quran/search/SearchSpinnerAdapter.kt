/*
 * Spinner adapter over SearchInModel entries. Each row shows either the model's own title or, when
 * the title is null, the string resource named by its searchTypes.localizeName. Rows are reused
 * through a holder stored in the view tag. items must be assigned before the spinner first queries
 * the adapter.
 */
package app.quran.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import app.databinding.TitleTextBinding
import com.quatalin.R
import com.quatalin.core.models.SearchInModel

class SearchSpinnerAdapter() : BaseAdapter() {
    /**
     * lateinit, so getCount throws UninitializedPropertyAccessException if the spinner reads it
     * before assignment.
     */
    lateinit var items: ArrayList<SearchInModel>
    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Any = items[position]

    override fun getItemId(position: Int): Long = 0

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {


        val inflater = LayoutInflater.from(parent.context)
        val holder: SearchInViewHolder
        // A new view gets its holder stored in its tag. A reused view takes its binding from that
        // tag instead of inflating again.
        val binding = if (convertView == null) {
            DataBindingUtil.inflate<TitleTextBinding>(inflater, R.layout.row_over_voice_command, parent, false).also {
                holder = SearchInViewHolder()
                holder.binding = it
                holder.view = it.root
                it.root.tag = holder
            }
        } else {
            holder = convertView.tag as SearchInViewHolder
            holder.binding
        }
        val customText = binding.customText
        val textView = binding.textView


        // A null title falls back to the localized type name. If searchTypes or localizeName is
        // also null, the text is set to null and the row shows no text.
        if (items[position].title == null) {
            customText.visibility = View.GONE
            textView.visibility = View.VISIBLE
            textView.text = items[position].searchTypes?.localizeName?.let {
                textView.context.getString(
                    it
                )
            }
        } else {
            // Only one of the two text views is visible at a time, so a reused row never shows
            // text left over from the other branch.
            customText.visibility = View.VISIBLE
            textView.visibility = View.GONE
            customText.text = items[position].title


        }

        return binding.root
    }

    class SearchInViewHolder {
        lateinit var binding: TitleTextBinding
        lateinit var view: View
    }

}
