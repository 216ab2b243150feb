/*
 * Backs a pager of root-word pages. The size of positions sets the page count, and getItemViewType
 * gives position 1 explanationViewType. onCreateViewHolder inflates a holder for each type, and
 * onBindViewHolder fills it. Explanation holders are filled by a lookup on the IO dispatcher whose
 * result is bound on the main thread; alphabet holders only receive the view model. viewModel and
 * positions must be assigned before the adapter is used.
 */
package com.quatalin.quran.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.quatalin.R
import app.databinding.AbstractSearchWordBinding
import app.databinding.QuranSearchBinding5
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Page 1 (the root's verse rows) uses its own view type; every other page uses type 0.
 */
class RootWordViewPagerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Defaults to 1. If set to 0, the first branch of onCreateViewHolder matches before this one,
     * and no alphabets holder is made.
     */
    var explanationViewType = 1
    lateinit var viewModel: QuranSearchViewModel
    lateinit var positions: List<Int>

    override fun getItemCount() = positions.size

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            1 -> explanationViewType
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RootWordExplanationViewHolder) {
            // Each bind starts a new IO-dispatcher scope, so the search request and the root-word
            // lookup stay off the main thread.
            val coroutineScope = CoroutineScope(Dispatchers.IO)
            coroutineScope.launch {
                val request = holder.viewModel.searchRequest()
                // A null search text ends the coroutine without touching the binding.
                val word = request.textToBeSearch ?: return@launch
                val rootWord = holder.viewModel.dalriBexRepository.searchDalriBex(word)

                withContext(Dispatchers.Main) {
                    holder.binding.word = rootWord
                    val defaultSize =
                        holder.binding.root.context.resources.getDimension(R.dimen.textSizeXLarge)
                    val textSize: Float = holder.viewModel.fontScale.get()

                    // A font scale of exactly 1.0f is replaced by the textSizeXLarge dimension, in
                    // pixels, and stored in both fontScale and textSize. Any other value is copied
                    // to textSize as it is.
                    if (textSize == 1.0f) {
                        holder.viewModel.fontScale.set(defaultSize)
                        holder.viewModel.textSize.value = defaultSize
                    } else {
                        holder.viewModel.textSize.value = textSize
                    }

                    holder.binding.viewModel = holder.viewModel
                    // Applies the new values now rather than on the next frame.
                    holder.binding.executePendingBindings()
                }
            }
        } else if (holder is AlphabetsViewHolder) {
            holder.binding.viewModel = holder.viewModel
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Reads the lateinit property, which throws if it was never assigned.
        val model = viewModel
        val inflater = LayoutInflater.from(parent.context)

        if (viewType == 0) {
            val binding: AbstractSearchWordBinding =
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_root_word_explanation,
                    parent,
                    false,
                    null
                )

            return RootWordExplanationViewHolder(binding, model)
        }

        if (viewType == explanationViewType) {
            val binding: QuranSearchBinding5 =
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_root_words_list,
                    parent,
                    false,
                    null
                )

            return AlphabetsViewHolder(binding.root).apply {
                this.binding = binding
                this.viewModel = model
            }
        }

        // Any type other than 0 and explanationViewType falls back to the explanation layout.
        val binding: AbstractSearchWordBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.item_root_word_explanation,
                parent,
                false,
                null
            )

        return RootWordExplanationViewHolder(binding, model)
    }

    class RootWordExplanationViewHolder(
        val binding: AbstractSearchWordBinding,
        val viewModel: QuranSearchViewModel
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Both fields are set in onCreateViewHolder right after construction, before any bind reads
     * them.
     */
    class AlphabetsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var viewModel: QuranSearchViewModel
        lateinit var binding: QuranSearchBinding5
    }
}
