/*
 * Shows each category string of the backing list in a bound drop-down row. Rows are recycled by
 * keeping their binding in the root view's tag.
 */
package app.notes.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.quatalin.databinding.CategoryDropDownBinding

class CategoryDropDownAdapter(context: Context, resource: Int, list: MutableList<String>) :
    ArrayAdapter<String>(context, resource, list) {

    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding: CategoryDropDownBinding

        if (convertView == null) {
            val inflater = LayoutInflater.from(context)
            binding = CategoryDropDownBinding.inflate(inflater, parent, false)
            binding.root.tag = binding
        } else {
            // This cast relies on every recycled row having been inflated by this method, which
            // stores its binding as the tag.
            binding = convertView.tag as CategoryDropDownBinding
        }

        val item = getItem(position)
        binding.title.text = item
        return binding.root
    }
}
