/*
 * Gift type picker whose layout is bound to the activity-scoped GiftsViewModel; the host activity
 * shows it as a non-cancelable dialog.
 */
package com.quatalin.gifts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.quatalin.R
import app.databinding.GiftsBinding3
import app.player.PlayerFragment

class GitTypeSelectionFragment : PlayerFragment() {
    private lateinit var binding: GiftsBinding3
    private val viewModel by activityViewModels<GiftsViewModel>()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.gift_type_selection, container, false
        )
        // The view model is passed as the layout's screen state, so its bindings read and act on
        // the shared gift data.
        binding.setScreenState(viewModel)
        return binding.root
    }



}
