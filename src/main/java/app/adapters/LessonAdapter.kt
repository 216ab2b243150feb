/*
 * Shows a type-A lesson as one RecyclerView list of header, row and footer entries.
 * getItemViewType maps each entry's class to HEADER, ROW or FOOTER, and onCreateViewHolder
 * inflates the layout for that type. onBindViewHolder then chooses its branch from the inflated
 * binding's class and casts the entry to match.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LessonABindingBase
import app.databinding.LessonFooterBinding
import app.databinding.LessonHeaderBinding
import com.quatalin.R
import com.quatalin.core.models.understandQuran.lessonA.FooterModel
import com.quatalin.core.models.understandQuran.lessonA.HeaderModel
import com.quatalin.core.models.understandQuran.lessonA.LessonAModel

/**
 * A type-A lesson: per table its header, its columns and its footer in one list
 * (AllTestRepository.getTestAnswers). Columns and the footer pass audio taps to [listener].
 */
class LessonAdapter(
    private val items: List<Any>,
    private val listener: OnTextSelectedListener,
) : RecyclerView.Adapter<LessonAdapter.LessonViewHolder>() {

    class LessonViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = items.size

    /**
     * Any entry that is neither a HeaderModel nor a FooterModel becomes ROW and is later cast to
     * LessonAModel.Items, so an entry of another type fails at bind time.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is HeaderModel -> HEADER
        is FooterModel -> FOOTER
        else -> ROW
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LessonViewHolder {
        val layout = when (viewType) {
            HEADER -> R.layout.item_header_understand_quran
            FOOTER -> R.layout.item_footer_understand_quran
            else -> R.layout.item_lesson_understand_quran
        }
        return LessonViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false))
    }

    override fun onBindViewHolder(holder: LessonViewHolder, position: Int) {
        when (val binding = holder.binding) {
            is LessonHeaderBinding -> binding.setHeader(items[position] as HeaderModel)
            is LessonFooterBinding -> {
                binding.setFooter(items[position] as FooterModel)
                // The footer gets the same listener as the rows, through its lesson variable.
                binding.setLesson(listener)
            }
            is LessonABindingBase -> {
                binding.setItem(items[position] as LessonAModel.Items)
                binding.setAudioCallback(listener)
            }
        }
        holder.binding.executePendingBindings()
    }

    /**
     * Any distinct values work, as long as getItemViewType and onCreateViewHolder agree. For
     * example, a HeaderModel gives 0, which inflates item_header_understand_quran.
     */
    companion object {
        const val HEADER = 0
        const val ROW = 1
        const val FOOTER = 2
    }
}
