/*
 * Reports a PDF page count and, as a suspend call, loads a PdfQuranModel for a page number and a
 * PdfQuran variant.
 */
package app.data2;

import com.quatalin.core.common.enums.PdfQuran;
import com.quatalin.core.models.PdfQuranModel;

import kotlin.coroutines.Continuation;

public interface PdfQuranRepository {
    int getPdfPageCount();

    Object getPdfQuran(int pageNumber, PdfQuran pdfQuran, Continuation<? super PdfQuranModel> cont);
}
