package app.inspirations

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.InspirationBinding
import com.quatalin.R
import com.quatalin.core.models.InspirationModel
import com.quatalin.inspirations.InspirationsViewModel

/**
 * The paged inspiration posts: one item_inspiration image per post. A tap (the row's binding)
 * opens the post in the detail view.
 */
class InspirationsAdapter(diffCallback: DiffUtil.ItemCallback<InspirationModel>) :
    PagedListAdapter<InspirationModel, InspirationsAdapter.PostViewHolder>(diffCallback) {

    var viewModel: InspirationsViewModel? = null

    class PostViewHolder(val binding: InspirationBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PostViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_inspiration, parent, false)
    )

    override fun onBindViewHolder(holder: PostViewHolder, position: Int) {
        // A placeholder position has no post yet; the row shows nothing until it loads.
        holder.binding.setModel(getItem(position))
        holder.binding.setViewModel(viewModel)
        holder.binding.executePendingBindings()
    }

    companion object {
        /** Posts are the same when their ids match. */
        @JvmField
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<InspirationModel>() {
            override fun areItemsTheSame(oldItem: InspirationModel, newItem: InspirationModel) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: InspirationModel, newItem: InspirationModel) = oldItem == newItem
        }
    }
}
