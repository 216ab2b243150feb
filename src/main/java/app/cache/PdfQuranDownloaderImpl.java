/*
 * Downloads one PDF Quran file from baseUrl plus pdf_quran/ plus the enum's file name, saving it
 * in the app's files directory under that same name. PRDownloader is re-initialized with 30-second
 * timeouts on each call, and progress goes through ProgressForwarder. Completion and failure each
 * produce one Unit call, carrying no path and no error detail.
 */
package app.cache;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.alarm.ProgressForwarder;
import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloaderConfig;
import com.downloader.PRDownloader;
import com.downloader.request.DownloadRequest;
import services.PdfDownloadService;

import com.quatalin.core.common.enums.PdfQuran;

public final class PdfQuranDownloaderImpl
    implements PdfDownloadService {
    public final Context context;
    /**
     * Joined to the path with no separator, so it needs a trailing slash for the URL to read
     * base/pdf_quran/name.
     */
    public final String baseUrl;

    public PdfQuranDownloaderImpl(Context context, String baseUrl) {
        this.context = context;
        this.baseUrl = baseUrl;
    }

    @Override
    public final void download(PdfQuran quran, Function1<? super Unit,
        Unit> onSuccess, Function1<? super Unit,
        Unit> onError, Function1<? super Integer,
        Unit> onProgress) {
        PRDownloaderConfig.Builder builder = PRDownloaderConfig.newBuilder();
        builder.setReadTimeout(30000);
        builder.setConnectTimeout(30000);
        PRDownloader.initialize(this.context, builder.build());
        // The file lands directly in the files directory, so two enums with the same file name
        // would share one location.
        DownloadRequest request = PRDownloader.download(this.baseUrl + "pdf_quran/" + quran.getFileName(), this.context.getFilesDir().getPath(), quran.getFileName()).build();
        request.setOnProgressListener(new ProgressForwarder(onProgress));
        request.start(new OnDownloadListener() {
            @Override
            public void onDownloadComplete() {
                onSuccess.invoke(Unit.INSTANCE);
            }

            @Override
            public void onError(Error error) {
                // The error object is dropped, so callers cannot tell a connection failure from
                // any other failure.
                onError.invoke(Unit.INSTANCE);
            }
        });
    }
}
