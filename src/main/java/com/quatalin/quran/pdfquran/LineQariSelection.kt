/*
 * Bottom sheet for choosing a qari: it inflates its data-binding layout, binds the activity-scoped
 * PdfQuranViewModel to it, and fills that view model's adapter with the view model's qari list.
 */
package com.quatalin.quran.pdfquran

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.quatalin.R
import com.quatalin.common.BaseBottomSheetDialogFragment as BaseBottomSheetFragment
import app.databinding.QariSelectionBinding

class LineQariSelection : BaseBottomSheetFragment() {

    lateinit var binding: QariSelectionBinding
    /**
     * activityViewModels returns the hosting activity's instance, so the adapter and qari list are
     * shared with that activity and with its other fragments.
     */
    private val viewModel: PdfQuranViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment adds the returned root to the container
        // itself.
        binding = QariSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        // Hand the qari list to the adapter and redraw it
        val adapter = viewModel.qariAdapter
        adapter.qariList = viewModel.qariList
        adapter.notifyDataSetChanged()
    }
}
