/*
 * Bottom sheet that opens fully expanded and binds its success layout to the GiftsViewModel shared
 * across the host activity's fragments, so it displays the gift state produced by the rest of the
 * flow.
 */
package com.quatalin.gifts

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quatalin.R
import app.databinding.GiftsItemBaseBinding
import app.player.PlayerFragment

class SuccessfullyGiftSendManageByIslam360Fragment : PlayerFragment() {

    private lateinit var binding: GiftsItemBaseBinding
    private val viewModel by activityViewModels<GiftsViewModel>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Set on the dialog's behavior before it is shown, so the sheet starts expanded rather
        // than collapsed.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_successfully_gift_send_manage_by_islam360,
            container,
            false
        )
        // Without this call the layout's expressions would see a null view model variable.
        binding.setViewModel(viewModel)
        return binding.root
    }


}
