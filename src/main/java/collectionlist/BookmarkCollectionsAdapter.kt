/*
 * Shows the bookmark collections, one data-bound row per collection, each bound to the shared
 * bookmarks view model and rebound in full on each setItems.
 */
package collectionlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BookmarkItemBinding2
import com.quatalin.R
import com.quatalin.core.models.Collection
import com.quatalin.quran.bookmarks.QuranBookmarkViewModel

/**
 * The bookmarks screen's collections tab (row_collection): one row per collection with its verse
 * count; a tap opens the collection, the edit icon opens the collection sheet.
 */
class BookmarkCollectionsAdapter(private val viewModel: QuranBookmarkViewModel) :
    RecyclerView.Adapter<BookmarkCollectionsAdapter.CollectionRowHolder>() {

    /**
     * CollectionDialogListener deletes every collection in this list when the collections tab is
     * open, so it must hold exactly what is shown.
     */
    var items: List<Collection> = emptyList()
        private set

    class CollectionRowHolder(val binding: BookmarkItemBinding2) : RecyclerView.ViewHolder(binding.root)

    fun setItems(list: List<Collection>) {
        /**
         * Stores the given list itself and redraws all rows, since no change set is worked out.
         */
        items = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectionRowHolder =
        CollectionRowHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_collection, parent, false)
        )

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: CollectionRowHolder, position: Int) {
        holder.binding.setViewModel(viewModel)
        holder.binding.setCollection(items[position])
        // Binding at once keeps a reused row from showing its former collection for a frame.
        holder.binding.executePendingBindings()
    }
}
