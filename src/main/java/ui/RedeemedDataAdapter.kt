/*
 * Shows one row per entry of items, inflated with data binding from item_redeemed_user_info, and
 * sets that entry as the row binding's redeemedData variable.
 */
package ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.GiftRedeemedBinding
import com.quatalin.R
import com.quatalin.core.models.GiftListResponse

/** The people who redeemed one gift (name and email per row), shown inside a gift row of GiftsAdapter. */
class RedeemedDataAdapter : RecyclerView.Adapter<RedeemedDataAdapter.RedeemedViewHolder>() {

    /**
     * JvmField exposes this as a plain field to Java callers. Nothing here notifies the adapter,
     * so whoever replaces or edits the list has to call a RecyclerView notify method.
     */
    @JvmField
    var items: MutableList<GiftListResponse.Data.RedeemedData> = mutableListOf()

    class RedeemedViewHolder(val binding: GiftRedeemedBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Passing false for attach leaves adding the row to the RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RedeemedViewHolder =
        RedeemedViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_redeemed_user_info, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RedeemedViewHolder, position: Int) {
        holder.binding.setRedeemedData(items[position])
        // Applies the binding at once rather than on the next frame, so a recycled row does not
        // briefly show the previous entry.
        holder.binding.executePendingBindings()
    }
}
