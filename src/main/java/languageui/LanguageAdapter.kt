/*
 * Shows the language choices in a RecyclerView, one inflated row per item, in list order. Each
 * bind sets the row's name and click listener, and binding the last position tells the listener
 * the list has loaded.
 */
package languageui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quatalin.R
import language.LanguageItem
import language.LanguageSelectionListener

/** LanguageSelectionActivity's list: one row per language; a tap hands the row's position to the listener. */
class LanguageAdapter(
    private val languages: List<LanguageItem>,
    private val listener: LanguageSelectionListener
) : RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.language_choice_name)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_language_choice, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.name.text = languages[position].name
        // bindingAdapterPosition is read at tap time rather than captured at bind time, so a
        // recycled row reports its current place; it can be NO_POSITION (-1) for a row being
        // removed.
        holder.itemView.setOnClickListener { listener.onLanguageSelected(holder.bindingAdapterPosition) }
        // This fires on every bind of the last row, so scrolling that row back into view calls
        // onLoadFinished again.
        if (position == languages.size - 1) listener.onLoadFinished()
    }

    override fun getItemCount() = languages.size
}
