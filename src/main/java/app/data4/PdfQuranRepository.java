/*
 * Splits PDF Quran work between two collaborators. Downloads go to PdfDownloadService with the
 * caller's success, failure and progress callbacks, while page loading and the page count come
 * from the data-layer PdfQuranRepository.
 */
package app.data4;

import com.quatalin.core.AudioDownloadManager;
import com.quatalin.core.common.enums.PdfQuran;
import com.quatalin.core.models.PdfQuranModel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import services.PdfDownloadService;

public final class PdfQuranRepository implements app.repository.PdfQuranRepository {
    public final PdfDownloadService pdfDownloader;
    public final app.data2.PdfQuranRepository pdfRepository;

    public PdfQuranRepository(app.data2.PdfQuranRepository pdfRepository, PdfDownloadService pdfDownloader, AudioDownloadManager helper) {
        this.pdfRepository = pdfRepository;
        this.pdfDownloader = pdfDownloader;
    }

    @Override
    public final void downloadPdf(PdfQuran quran, Function1<? super Unit, Unit> onSuccess, Function1<? super Unit, Unit> onFailure, Function1<? super Integer, Unit> onProgress) {
        Intrinsics.checkNotNullParameter(quran, "quran");
        // Only quran is null-checked. The callbacks are passed on unchanged, and when they fire is
        // up to the download service.
        this.pdfDownloader.download(quran, onSuccess, onFailure, onProgress);
    }

    @Override
    public final Object getPdfPage(int pageNumber, PdfQuran pdfQuran, Continuation<? super PdfQuranModel> continuation) {
        // Suspending call: the continuation is passed along, and the store's result or suspension
        // marker is returned unchanged.
        return this.pdfRepository.getPdfQuran(pageNumber, pdfQuran, continuation);
    }

    @Override
    public final int getPageCount() {
        return this.pdfRepository.getPdfPageCount();
    }
}
