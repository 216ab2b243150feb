/*
 * Bottom sheet for choosing a qari in the fifteen-line reader. It shares LineQuranViewModel with
 * the host activity, so the list, its adapter and the chosen qari live in that view model rather
 * than in this dialog.
 */
package com.quatalin.quran

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.quatalin.R
import com.quatalin.common.BaseBottomSheetDialogFragment
import databinding.FragmentFifteenLineQariSelectionListDialogBinding

class FifteenLineQariSelection :
    BaseBottomSheetDialogFragment() {

    private val viewModel: LineQuranViewModel by activityViewModels()
    /**
     * Assigned in onCreateView, which runs before onViewCreated reads it.
     */
    private lateinit var binding: FragmentFifteenLineQariSelectionListDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_fifteen_line_qari_selection_list_dialog,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)

        // The adapter belongs to the shared view model, so each time the sheet opens it is
        // refilled from qariList and fully refreshed.
        viewModel.qariAdapter.apply {
            items = viewModel.qariList
            notifyDataSetChanged()
        }
    }

}
