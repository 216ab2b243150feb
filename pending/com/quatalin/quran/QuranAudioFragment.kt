/*
 * Dialog for Quran audio playback settings. It shares QuranViewModel with the host activity,
 * prepares the qari check boxes and play mode before binding the layout, and forwards its onResume
 * and onDestroy calls to that view model.
 */
package com.quatalin.quran

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.quatalin.R
import databinding.FragmentQuranAudioBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class QuranAudioFragment : DialogFragment() {

    private val viewModel: QuranViewModel by sharedViewModel()

    private lateinit var binding: FragmentQuranAudioBinding
    /**
     * The dialog theme comes from the shared view model only while an activity is attached;
     * otherwise a fixed dark dialog style is used.
     */
    override fun getTheme() =
        if (activity != null) {
            viewModel.themeHelper.getDialogTheme()
        } else R.style.DialogTheme_Marib_Dark

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_quran_audio,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.run {
            _pinQariSelection.i(false)
        }
        // The shared view model is only touched while an activity is attached.
        if (activity != null) {
            // Qari ids start at 1, the binding takes a zero-based position
            viewModel.selectedQari.b?.id?.let { id -> binding.setSelectedPosition(id - 1) }
            viewModel.apply {
                qariApplyCheckBoxes()
                initPlayMode()

                // Falls back to single-file play when neither multiAyatPlay nor multipleFilesPlay
                // holds true.
                if (!multiAyatPlay.b && !multipleFilesPlay.b)
                    _isSingleFilePlay.i(true)
            }
            // Bound last, after the selection and play mode are prepared.
            binding.setViewModel(viewModel)
        }
    }

    /**
     * Forwards the dialog's lifecycle to the shared view model, so its cleanup runs when this
     * dialog goes, not the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }


}
