/*
 * Shows a share sheet for an AlriroWithTranslation passed under the "data" argument, driving it
 * through a Koin view model shared with the host activity. onViewCreated stores the item in that
 * view model, binds the layout to both, and turns on only the share action. Any event the view
 * model emits that is still unhandled closes the sheet.
 */
package com.quatalin.alriro

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.quatalin.R
import com.quatalin.common.BaseBottomSheetDialogFragment
import com.quatalin.core.models.AlriroWithTranslation
import databinding.HadeesShareBottomSheetBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import viewmodel.HadeesShareViewModel

class AlriroShareBottomSheet : BaseBottomSheetDialogFragment() {

    lateinit var binding: HadeesShareBottomSheetBinding

    private val viewModel: HadeesShareViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_alriro_share_bottom_sheet,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both the missing-arguments case and a parcel of another type end up as null here.
        val translation = arguments?.getParcelable("data") as? AlriroWithTranslation

        viewModel.translation = translation

        // Without an item there is nothing to share, so the sheet is dismissed.
        if (viewModel.translation == null) dismiss()

        // make the sheet's container background transparent
        val parentView = view.parent as View
        parentView.backgroundTintMode = PorterDuff.Mode.CLEAR
        parentView.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        parentView.setBackgroundColor(Color.TRANSPARENT)

        binding.viewModel = viewModel

        binding.translation = viewModel.translation

        // The view model is shared, so these flags also stay set for its other users.
        viewModel.apply {
            isShareEnabled = true
            isCopyEnabled = false
            isImageEnabled = false
        }

        viewModel.events.observe(viewLifecycleOwner) {
            // A null result means the event was already consumed, so only a fresh event dismisses.
            val event = it.getContentIfUnhandled()
            if (event != null) dismiss()
        }
    }
}
