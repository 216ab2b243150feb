/*
 * Serves paged PDF Quran data: the page count, a suspend lookup of one page for a given qiraat
 * type, and a callback-driven PDF download.
 */
package app.repository;

import com.quatalin.core.common.enums.PdfQuran;
import com.quatalin.core.models.PdfQuranModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** Repository for Quran PDF pages. */
public interface PdfQuranRepository {

    int getPageCount();

    /**
     * Suspend function: it returns either the page model or the coroutine suspension marker.
     */
    Object getPdfPage(int pageIndex, PdfQuran qiraatType, Continuation<? super PdfQuranModel> continuation);

    void downloadPdf(
            PdfQuran pdfQuran,
            Function1<? super Unit, Unit> onSuccess,
            Function1<? super Unit, Unit> onFailure,
            Function1<? super Integer, Unit> onProgress
    );
}
