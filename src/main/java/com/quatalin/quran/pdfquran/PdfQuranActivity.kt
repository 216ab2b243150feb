package com.quatalin.quran.pdfquran

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.ToolbarIncludeBinding
import app.player.DialogClickListener
import com.quatalin.R
import app.data.AppConstants
import com.quatalin.core.common.enums.ReadingQuranEnum
import com.quatalin.core.models.QuranParams
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The PDF Quran screen (the 15- and 16-line PDF readings SurahAndParahActivity opens): activity_pdf_quran with
 * PdfQuranFragment in its content frame. The extras name the PDF (DESTINATION_KEY), the surah or para
 * ("chapter_number") and the ayat ("index"); the toolbar icon opens the navigation options.
 */
class PdfQuranActivity : AppCompatActivity() {

    /** Built here through Koin, so the fragments' activityViewModels() find this instance. */
    val pdfViewModel: PdfQuranViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ToolbarIncludeBinding>(this, R.layout.activity_pdf_quran)
        binding.toolbarBinding.imageView.setOnClickListener(DialogClickListener(this, 1))
        val extras = intent.extras
        val source = if (extras?.getString(AppConstants.DESTINATION_KEY) == AppConstants.NAV_FROM_PDF_FIFTEEN_LINE_QURAN) {
            ReadingQuranEnum.PDF_FIFTEEN_LINE_QURAN
        } else {
            ReadingQuranEnum.PDF_SIXTEEN_LINE_QURAN
        }
        // chapter_number comes as text (the last-seen surah or para number, "null" when there is none).
        val chapter = extras?.getString("chapter_number")?.toIntOrNull() ?: 1
        pdfViewModel.quranParams = QuranParams(source, chapter, extras?.getInt("index", DEFAULT_INDEX) ?: DEFAULT_INDEX)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.content, PdfQuranFragment()).commit()
        }
        pdfViewModel.loadPdf()
    }

    companion object {
        /** The ayat index used when the extras give none (the chapter's start). */
        const val DEFAULT_INDEX = 0
    }
}
