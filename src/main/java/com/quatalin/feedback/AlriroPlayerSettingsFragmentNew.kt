/*
 * Shows player settings as a dialog whose layout is data-bound to the view model shared with the
 * host activity, and dismisses itself on a close-button tap or when the view model's close event
 * carries non-null content.
 */
package com.quatalin.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.quatalin.R
import com.quatalin.core.common.enums.AlriroEvents
import com.quatalin.alriro.AlriroViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.databinding.AlriroControlsBinding as FragmentAlriroPlayerSettingsBinding

class AlriroPlayerSettingsFragmentNew : DialogFragment() {

    /**
     * Reading the theme here is the first use of the lazy view model, so it must resolve before
     * the dialog is built.
     */
    override fun getTheme(): Int {
        return viewModel.themeHelper.currentThemeResId()

    }

    /**
     * Scoped to the host activity, so it is the same instance the rest of that activity uses.
     */
    private val viewModel by sharedViewModel<AlriroViewModel>()
    private lateinit var binding: FragmentAlriroPlayerSettingsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_alriro_player_settings,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a lifecycle owner, LiveData-backed expressions in the layout would not refresh.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        // Observed with the view lifecycle, so the observer is removed when the view is destroyed.
        viewModel.closePlayerSettings.observe(viewLifecycleOwner, { event ->
            if (event.content as AlriroEvents? != null) {
                dismiss()
            }
        })
        binding.closeButton.setOnClickListener { dismiss() }
    }
}
