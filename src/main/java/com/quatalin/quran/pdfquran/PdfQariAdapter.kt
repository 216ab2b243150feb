package com.quatalin.quran.pdfquran

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.data.OneTimeValue
import app.databinding.QariBinding
import app.player.QariSelectListener
import com.quatalin.R
import com.quatalin.core.common.enums.PdfQuranEvents
import com.quatalin.core.models.QariModel

/**
 * The reciters of the PDF Quran's qari sheet (LineQariSelection), in item_qari_for_list rows with the
 * chosen one marked. A tap saves that reciter and closes the sheet.
 */
class PdfQariAdapter(private val viewModel: PdfQuranViewModel) :
    RecyclerView.Adapter<PdfQariAdapter.QariHolder>(), QariSelectListener {

    var qariList: List<QariModel> = emptyList()

    override fun getItemCount(): Int = qariList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QariHolder =
        QariHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_qari_for_list, parent, false))

    override fun onBindViewHolder(holder: QariHolder, position: Int) {
        holder.binding.setQari(qariList[position])
        // The row compares this with its qari's id to show the mark.
        holder.binding.setPosition((viewModel.selectedQariLive.value ?: viewModel.quranRepository.getSelectedQari()).id)
        holder.binding.setListener(this)
    }

    override fun onQariSelected(qariModel: QariModel) {
        viewModel.saveQari(qariModel)
        notifyDataSetChanged()
        viewModel.events.value = OneTimeValue(PdfQuranEvents.CLOSE_QARI_DIALOG)
    }

    class QariHolder(val binding: QariBinding) : RecyclerView.ViewHolder(binding.root)
}
