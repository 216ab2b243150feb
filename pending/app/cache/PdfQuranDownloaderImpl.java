package app.cache;

import android.content.Context;

import base.NoValue;
import callbacks.Callback1;
import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloaderConfig;
import com.downloader.PRDownloader;
import com.downloader.request.DownloadRequest;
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
        PRDownloaderConfig.Builder builder = PRDownloaderConfig.newBuilder();
        builder.setReadTimeout(30000);
        builder.setConnectTimeout(30000);
        PRDownloader.initialize(this.context, builder.build());
        // The base URL is joined without a separator, so it must end with '/', e.g. base plus
        // "pdf_quran/" plus the file name.
        DownloadRequest request = PRDownloader.download(this.baseUrl + "pdf_quran/" + quran.getFileName(), this.context.getFilesDir().getPath(), quran.getFileName()).build();
        request.setOnProgressListener(new LocationSuccessListener(onProgress));
        request.start(new OnDownloadListener() {
            @Override
            public void onDownloadComplete() {
                onSuccess.invoke(NoValue.INSTANCE);
            }

            @Override
            public void onError(Error error) {
                // Any failure reaches onError with no details about the cause.
                onError.invoke(NoValue.INSTANCE);
            }
        });
    }
}
