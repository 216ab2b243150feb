/*
 * A bottom sheet that inflates its layout through data binding and binds it to the
 * QuranDetailViewModel owned by its parent fragment, so the sheet and its parent work on the same
 * view model instance. The view is built in onCreateView, and the view model is bound afterwards
 * in onViewCreated.
 */
package com.quatalin.quran

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.quatalin.R
import com.quatalin.common.BaseBottomSheetDialogFragment
import app.databinding.QuranDetailBinding3 as FragmentTranslationSelectionDialogBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TranslationSelectionDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, so reading it before that call throws.
     */
    lateinit var binding: FragmentTranslationSelectionDialogBinding

    // Shared with the parent fragment instead of the activity
    private val viewModel: QuranDetailViewModel by sharedViewModel(owner = { requireParentFragment() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the view to the fragment framework.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_translation_selection_dialog,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This works because onCreateView has already assigned binding.
        binding.setViewModel(viewModel)
    }

}
