package app.cache;

import android.content.Context;

import base.NoValue;
import callbacks.Callback1;
import downloads.DownloadError;
import downloads.DownloadListener;
import downloads.DownloadSettings;
import downloads.Downloader;
import requests.FileDownload;
import sources.PdfQuranDownloader;

import com.quatalin.core.common.enums.PdfQuran;

/**
 * Downloads a PDF Quran file into the app files directory under its own file name.
 */
public final class PdfQuranDownloaderImpl
    implements PdfQuranDownloader {
    public final Context context;
    public final String baseUrl;

    public PdfQuranDownloaderImpl(Context context, String baseUrl) {
        this.context = context;
        this.baseUrl = baseUrl;
    }

    @Override
    public final void download(PdfQuran quran, Callback1<? super NoValue,
        NoValue> onSuccess, Callback1<? super NoValue,
        NoValue> onError, Callback1<? super Integer,
        NoValue> onProgress) {
        DownloadSettings.Builder builder = DownloadSettings.builder();
        builder.readTimeout = 30000;
        builder.connectTimeout = 30000;
        Downloader.initialize(builder.build());
        // The base URL is joined without a separator, so it must end with '/', e.g. base plus
        // "pdf_quran/" plus the file name.
        FileDownload request = Downloader.download(this.baseUrl + "pdf_quran/" + quran.getFileName(), this.context.getFilesDir().getPath(), quran.getFileName()).build();
        request.progressListener = new LocationSuccessListener(onProgress);
        request.start(new DownloadListener() {
            @Override
            public void onComplete() {
                onSuccess.invoke(NoValue.INSTANCE);
            }

            @Override
            public void onError(DownloadError error) {
                // Any failure reaches onError with no details about the cause.
                onError.invoke(NoValue.INSTANCE);
            }
        });
    }
}
