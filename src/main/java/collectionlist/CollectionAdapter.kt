package collectionlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CollectionBinding
import com.quatalin.R
import com.quatalin.core.models.Collection

/**
 * The bookmark sheets' collections, one checkable row each (row_checkable_list); ticking a row
 * sets the collection's isSelected and tells the listener whether any row is ticked.
 */
class CollectionAdapter(
    @JvmField val items: MutableList<Collection>,
    private val listener: SelectionListener
) : RecyclerView.Adapter<CollectionAdapter.CollectionHolder>() {

    class CollectionHolder(val binding: CollectionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectionHolder =
        CollectionHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_checkable_list, parent, false)
        )

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: CollectionHolder, position: Int) {
        holder.binding.setCollection(items[position])
        holder.binding.executePendingBindings()
        holder.binding.checkBox.setOnClickListener { listener.onSelectionChanged(items.any { it.isSelected }) }
    }
}
