package services;

import com.quatalin.core.common.enums.PdfQuran;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Downloads the file of a PDF Quran, reporting success, failure and the progress in percent.
 */
public interface PdfDownloadService {
    void download(PdfQuran quran, Function1<? super Unit, Unit> onSuccess, Function1<? super Unit, Unit> onFailure, Function1<? super Integer, Unit> onProgress);
}
