/*
 * Navigation bottom sheet for the fifteen-line reader. It binds the activity-shared
 * LineQuranViewModel to its layout and watches that model's event stream, closing itself once a
 * translation is selected.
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
import com.quatalin.core.common.enums.QuranEvents
import databinding.FragmentFifteenLineQuranNavigationBinding

class FifteenLineQuranNavigationFragment :
    BaseBottomSheetDialogFragment() {

    private val viewModel: LineQuranViewModel by activityViewModels()
    private lateinit var binding: FragmentFifteenLineQuranNavigationBinding


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_fifteen_line_quran_navigation,
            container,
            false
        )


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)

        // Observing with viewLifecycleOwner drops the observer when this view is destroyed, so no
        // dismiss is sent to a sheet without a view.
        viewModel._events.observe(viewLifecycleOwner) {
            it?.content?.let { event ->
                when (event) {

                    // Only TRANSLATION_SELECTED closes the sheet; every other event is ignored
                    // here.
                    QuranEvents.TRANSLATION_SELECTED -> {
                        dismiss()
                    }


                    else -> {}
                }
            }
        }

    }

}
