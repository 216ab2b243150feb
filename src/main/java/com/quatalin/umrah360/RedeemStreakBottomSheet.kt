/*
 * Shows the streak-redeem bottom sheet as a frameless dialog whose layout binds directly to
 * UmrahViewModel. The view model comes from sharedViewModel, so it is the host activity's instance
 * rather than a new one, and the action button's clicks go to SheetClickListener along with this
 * sheet. Lifecycle order matters here: onCreate sets the style, onCreateView inflates and stores
 * the binding, and onViewCreated then wires the view model and listener onto that binding.
 */
package com.quatalin.umrah360

import app.analytics2.ContentRouter as AnalyticsManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.quatalin.common.BaseBottomSheetDialogFragment as BaseBottomSheet
import com.quatalin.R
import databinding.BottomSheetRedeemStreakBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import ui.SheetClickListener

class RedeemStreakBottomSheet : BaseBottomSheet() {

    private lateinit var binding: BottomSheetRedeemStreakBinding
    private val viewModel: UmrahViewModel by sharedViewModel()
    private val service: AnalyticsManager by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_redeem_streak, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.actionButton.setOnClickListener(SheetClickListener(this, 4))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is built, or the frameless theme would
        // not take effect.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.ColoredBottomSheetDialogTheme)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
