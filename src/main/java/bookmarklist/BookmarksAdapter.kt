/*
 * Shows bookmarked ayats, one data-bound row each, and rebinds every row whenever setItems
 * supplies a new list.
 */
package bookmarklist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.QuranBookmarkItemBinding
import com.quatalin.R
import com.quatalin.core.models.QuranModel
import com.quatalin.quran.bookmarks.QuranBookmarkViewModel

/**
 * The bookmarks tab's rows (row_bookmarks): each bookmarked ayat with its list position, bound to
 * the screen's view model, which the row's taps reach.
 */
class BookmarksAdapter(private val viewModel: QuranBookmarkViewModel) :
    RecyclerView.Adapter<BookmarksAdapter.BookmarkHolder>() {

    /**
     * Replaced only through setItems; CollectionDialogListener reads it to gather the ayat ids it
     * removes, so it must match what is shown.
     */
    var items: List<QuranModel> = emptyList()
        private set

    class BookmarkHolder(val binding: QuranBookmarkItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun setItems(list: List<QuranModel>) {
        /**
         * The list is kept as passed, not copied, and notifyDataSetChanged redraws every row
         * because no difference is worked out.
         */
        items = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookmarkHolder =
        BookmarkHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_bookmarks, parent, false)
        )

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BookmarkHolder, position: Int) {
        holder.binding.setQuranModel(items[position])
        holder.binding.setPosition(position)
        holder.binding.setBookmarkViewModel(viewModel)
        // Applies the bindings at once, so a recycled row shows its new ayat on this frame rather
        // than the one it held before.
        holder.binding.executePendingBindings()
    }
}
