/*
 * Shows a type-B lesson as one RecyclerView list of header and row entries. Each entry's class
 * picks HEADER or ROW, and the type picks the layout. The binding class that layout inflates to
 * then decides how the entry is cast and bound. The list is only read here.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LessonBHeaderBinding
import app.databinding.LessonBindingBase
import com.quatalin.R
import com.quatalin.core.models.understandQuran.lessonB.LessonBModel

/**
 * A type-B lesson: its tables' headers and rows in one list (AllTestRepository.getTestOptions), each
 * header as item_header_understand_quran_lesson_b, each row as item_lesson_b_understand_quran whose
 * audio taps go to [listener].
 */
class LessonAdapter2(
    private val items: MutableList<Any>,
    private val listener: OnTextSelectedListener,
) : RecyclerView.Adapter<LessonAdapter2.LessonViewHolder>() {

    class LessonViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = items.size

    /**
     * Every entry that is not a LessonBModel.Header is treated as a row and cast to
     * LessonBModel.Items when bound.
     */
    override fun getItemViewType(position: Int) = if (items[position] is LessonBModel.Header) HEADER else ROW

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LessonViewHolder {
        val layout = if (viewType == HEADER) R.layout.item_header_understand_quran_lesson_b else R.layout.item_lesson_b_understand_quran
        return LessonViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false))
    }

    override fun onBindViewHolder(holder: LessonViewHolder, position: Int) {
        when (val binding = holder.binding) {
            is LessonBHeaderBinding -> binding.setHeader(items[position] as LessonBModel.Header)
            is LessonBindingBase -> {
                binding.setItem(items[position] as LessonBModel.Items)
                binding.setListener(listener)
            }
        }
        // Applies the values at once, so a reused holder does not briefly show its previous entry.
        holder.binding.executePendingBindings()
    }

    companion object {
        const val HEADER = 0
        const val ROW = 1
    }
}
