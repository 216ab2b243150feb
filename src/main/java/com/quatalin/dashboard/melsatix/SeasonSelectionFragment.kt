/*
 * Shows the season names from the shared MelsatixViewModel in a number picker dialog, starting at
 * the view model's selectedIndex. onCreateView inflates the view and onViewCreated fills it in, so
 * the binding is ready before it is used. Tapping the value text closes the dialog.
 */
package com.quatalin.dashboard.melsatix

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import app.databinding.NumberPickerBaseBinding
import melsatix.ui.MelsatixViewModel
import androidx.databinding.DataBindingUtil
import com.quatalin.R

class SeasonSelectionFragment : DialogFragment(), NumberPicker.OnValueChangeListener {
    /**
     * Scoped to the host activity, so the playlist and selectedIndex read here are the ones loaded
     * by MelsatixActivity.
     */
    private val viewModel by activityViewModels<MelsatixViewModel>()

    lateinit var binding : NumberPickerBaseBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.season_selection_fragment, container, false)
        return binding.root
    }

    override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // App drawable used as the dialog window background
        dialog?.window?.setBackgroundDrawableResource(2131232684)
        // Picker entries are the playlist strings in order, so picker value n matches playlist
        // index n. For example, with three seasons maxValue becomes 2.
        val items = viewModel.playlist.map { it.toString() }.toTypedArray()
        binding.picker.displayedValues = items
        binding.picker.maxValue = items.size - 1
        // Set after maxValue so that the saved index falls within the picker's range.
        binding.picker.value = viewModel.selectedIndex
        binding.valueText.setOnClickListener { dismiss() }
    }
}
