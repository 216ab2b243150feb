package com.quatalin.inspirations

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.InspirationsBinding
import com.quatalin.R
import com.quatalin.core.common.enums.Language

/**
 * The language sheet's list: one item_language row per language. A tap on a row (its binding)
 * selects that language on the view model and reloads the posts.
 */
class InspirationsAdapter(val viewModel: InspirationsViewModel) :
    RecyclerView.Adapter<InspirationsAdapter.LanguageViewHolder>() {

    var items: MutableList<Language> = ArrayList()

    /** Shows the current items again, after they were replaced. */
    fun refresh() = notifyDataSetChanged()

    class LanguageViewHolder(val binding: InspirationsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = LanguageViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_language, parent, false)
    )

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.binding.setLanguage(items[position])
        holder.binding.setViewModel(viewModel)
        holder.binding.executePendingBindings()
    }
}
