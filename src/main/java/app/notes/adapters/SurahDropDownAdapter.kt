/*
 * Shows surah names in drop-down rows, with each row's one-based number beside its name. Bindings
 * are reused through the view tag.
 */
package app.notes.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.quatalin.databinding.CustomDropDownForSurahBinding

class SurahDropDownAdapter(context: Context, surahList: Array<String>) :
    ArrayAdapter<String>(context, 0, surahList) {

    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding: CustomDropDownForSurahBinding

        if (convertView == null) {
            val inflater = LayoutInflater.from(context)
            binding = CustomDropDownForSurahBinding.inflate(inflater, parent, false)
            binding.root.tag = binding
        } else {
            binding = convertView.tag as CustomDropDownForSurahBinding
        }

        val item = getItem(position)
        // Numbering starts at one, so position 0 shows "1" and position 4 shows "5".
        binding.titleView.text = (position + 1).toString()
        binding.subtitleView.text = item
        return binding.root
    }
}
