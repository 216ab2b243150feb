/*
 * Bottom sheet that opens fully expanded and binds its redeem layout to the GiftsViewModel
 * obtained through activityViewModels. That view model is scoped to the host activity, so the
 * other gift fragments of the same activity share it.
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
import app.databinding.GiftsBinding4
import app.player.PlayerFragment

class GiftRedeemFragment : PlayerFragment() {
    private val viewModel by activityViewModels<GiftsViewModel>()
    private lateinit var binding: GiftsBinding4

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Setting the behavior state before returning the dialog opens the sheet fully expanded
        // instead of peeking.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_redeem_gift, container, false
        )
        binding.setViewModel(viewModel)
        return binding.root
    }

}
