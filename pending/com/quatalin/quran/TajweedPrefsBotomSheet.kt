/*
 * Shows the tajweed preferences bottom sheet, bound to the shared activity-scoped QuranViewModel.
 * With the view lifecycle owner set, its layout's bindings update live, and each change to the
 * tajweed layout visibility is written to settings storage. A DISMISS preference event closes the
 * sheet.
 */
package com.quatalin.quran

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quatalin.R
import databinding.TajweedPrefsBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ui.PrefsEvents

class TajweedPrefsBotomSheet : BottomSheetDialogFragment() {
    private val viewModel by activityViewModel<QuranViewModel>()
    lateinit var binding: TajweedPrefsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tajweed_prefs_botom_sheet, container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewmodel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel.tajweedLayoutVisibilty.observe(viewLifecycleOwner) {
            // The !! makes a null emission throw instead of being stored.
            viewModel.settingsStorage.setTajweedLayoutVisibility(it!!)
        }

        // This observer is tied to the fragment rather than its view, and other preference events
        // are left alone here.
        viewModel.prefsEvents.observe(this) {
            val event = it.handleIfNotHandled()
            event?.let {
                when (event) {
                    PrefsEvents.DISMISS -> {
                        dismiss()
                    }
                    else -> {
                    }
                }
            }
        }

    }

}
