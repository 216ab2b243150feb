package com.quatalin.quran.pdfquran

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.databinding.PdfQuranBinding
import app.quran.ui.FragmentEventObserver
import com.quatalin.R
import com.quatalin.common.ThemedBottomSheetFragment

/**
 * The PDF Quran's lesson sheet (OPEN_LESSON_FRAGMENT): the from/to ayat, repeat and play controls of
 * fragment_pdf_quran_lesson bound to the activity's PdfQuranViewModel. CLOSE_NAV_OPTIONS closes it
 * (FragmentEventObserver's PdfQuranEvents kind).
 */
class PdfQuranLessonFragment : ThemedBottomSheetFragment() {

    private lateinit var binding: PdfQuranBinding
    private val viewModel: PdfQuranViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pdf_quran_lesson, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
        viewModel.events.observe(viewLifecycleOwner, FragmentEventObserver(this, 2))
    }
}
