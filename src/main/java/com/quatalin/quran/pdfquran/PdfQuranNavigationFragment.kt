/*
 * A bottom sheet that inflates the PDF Quran navigation layout and binds it to the view model it
 * shares with its host activity. Once the view exists it also subscribes to that view model's
 * events, with the activity as lifecycle owner.
 */
package com.quatalin.quran.pdfquran

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.quatalin.R
import com.quatalin.common.ThemedBottomSheetFragment
import app.databinding.PdfQuranBinding2 as PdfQuranBinding

class PdfQuranNavigationFragment : ThemedBottomSheetFragment() {

    private lateinit var binding: PdfQuranBinding
    /**
     * activityViewModels returns the host activity's instance, so this sheet binds to the same
     * state as the activity and its other fragments.
     */
    private val viewModel: PdfQuranViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false for attachToRoot leaves adding the view to the sheet's container, which
        // receives the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pdf_quran_navigation, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is bound only while an activity is attached; if activity is null the
        // layout is shown without one.
        activity?.let { activity ->
            binding.setViewModel(viewModel)
            viewModel.events.observe(activity, {
                when(it){
                    else -> {

                    }
                }
            })
        }

    }

}
