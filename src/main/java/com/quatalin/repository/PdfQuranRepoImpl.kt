/*
 * Finds the PDF Quran page for an ayat by reading its row from tbl_LineQuran and choosing the page
 * column for the selected layout. It also reads one integer setting from preferences.
 */
package com.quatalin.repository

import app.data.PreferencesManager
import app.data2.PdfQuranRepository
import app.error.DatabaseAccess
import com.quatalin.core.common.enums.PdfQuran
import com.quatalin.core.models.FifteenLinePage
import com.quatalin.core.models.PdfQuranModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mapper.CursorMapper

class PdfQuranRepoImpl(
    private val prefs: PreferencesManager,
    private val db : DatabaseAccess
) : PdfQuranRepository {

    private val ioDispatcher = Dispatchers.IO

    /**
     * Returns null when the query gives no cursor. The ayat id is appended as an Int, so the SQL
     * text holds only digits and an optional minus sign.
     */
    override suspend fun getPdfQuran(ayatId: Int, quranPdf: PdfQuran): PdfQuranModel? = withContext(ioDispatcher) {

        val cursor = db.query(
            StringBuilder("select * from tbl_LineQuran where ayat_id = ")
                .append(ayatId)
                .toString())

        cursor?.use {
                val adapter = CursorMapper().adapterFor(FifteenLinePage::class.java)
                // A single row is read and mapped onto FifteenLinePage, which carries both the
                // 15-line and the 16-line page numbers.
                val page = adapter.readRow(it, adapter.columnIndices())
                val model = PdfQuranModel()
                // Any PdfQuran value other than FIFTEEN_LINE_QURAN takes the 16-line page number.
                if ( quranPdf == PdfQuran.FIFTEEN_LINE_QURAN ) {
                    model.pageNumber = page.pageNumber
                } else {
                    model.pageNumber = page.pageNumber16Line
                }
                // The model is the value of use, which closes the cursor before returning it.
                model
            }
    }

    override fun getPdfPageCount(): Int = prefs.getIntOrZero("pdfQuranScrollSpeed")

}
