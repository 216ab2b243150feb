package app.wordbyword.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.WordByWordBinding4
import com.quatalin.R
import com.quatalin.core.models.QuranicWordModel
import com.quatalin.quran.wordbyword.WordByWordViewModel

/**
 * The word-by-word reader's pages (its ViewPager2 adapter): one fragment_word_by_word page per
 * loaded word. A page's translation variable holds its position, which openMenu reads back on a click.
 */
class WordByWordListAdapter : RecyclerView.Adapter<WordByWordListAdapter.PageHolder>() {

    var viewModel: WordByWordViewModel? = null
    var words: List<QuranicWordModel> = emptyList()

    class PageHolder(val binding: WordByWordBinding4) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = words.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PageHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.fragment_word_by_word, parent, false),
    )

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        holder.binding.setViewModel(viewModel)
        holder.binding.setWord(words[position])
        holder.binding.setTranslation(position.toString())
        holder.binding.executePendingBindings()
    }
}
