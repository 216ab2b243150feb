package app.alriro.callbacks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.AlriroBinding2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quatalin.R
import com.quatalin.alriro.AlriroViewModel
import com.quatalin.common.LocaleUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The "start where you left off?" sheet of the hadith list: AlriroViewModel.playOrResume sends EmptyCallback when the
 * kitab has a last played alriro, and ContentEventHandler kind 0 opens this. Its layout (alriro_bottom_sheet_layout,
 * AlriroPlayerBinding) calls resumePlay(language) for yes and showPlayerSettings(true) for no; both close it through
 * the view model's closeBottomSheet event.
 */
class AlriroEmptyDialog : BottomSheetDialogFragment() {
    private val viewModel: AlriroViewModel by viewModel(ownerProducer = { requireActivity() })
    private lateinit var binding: AlriroBinding2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.alriro_bottom_sheet_layout, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        binding.setLanguage(LocaleUtils.getSavedLanguage(requireContext()))
        viewModel.getCloseBottomSheet().observe(viewLifecycleOwner) { if (it.getContentIfUnhandled() != null) dismiss() }
    }
}
