package app.cache;

import android.content.Context;

import app.alarm.ProgressForwarder;
import base.NoValue;
import callbacks.Callback1;
import downloads.DownloadError;
import downloads.DownloadListener;
import downloads.DownloadSettings;
import downloads.Downloader;
import requests.FileDownload;
import sources.ResourceDownloader;

/**
 * Downloads any resource under the fixed content base URL into the files directory.
 */
public final class ResourceDownloaderImpl
    implements ResourceDownloader {
    public final Context context;
    public final String baseUrl;

    public ResourceDownloaderImpl(Context context) {
        this.context = context;
        this.baseUrl = "https://files.example/content/";
    }

    @Override
    public final void download(Callback1<? super NoValue,
        NoValue> onSuccess, Callback1<? super NoValue,
        NoValue> onError, Callback1<? super Integer,
        NoValue> onProgress, String endPoint, String fileName) {
        DownloadSettings.Builder builder = DownloadSettings.builder();
        builder.readTimeout = 30000;
        builder.connectTimeout = 30000;
        Downloader.initialize(builder.build());
        // The endpoint is appended directly after the trailing slash, e.g. "a/b.zip" gives base
        // plus "a/b.zip".
        FileDownload request = Downloader.download(this.baseUrl.concat(endPoint), this.context.getFilesDir().getPath(), fileName).build();
        request.progressListener = new ProgressForwarder(onProgress);
        request.start(new DownloadListener() {
            @Override
            public void onComplete() {
                onSuccess.invoke(NoValue.INSTANCE);
            }

            @Override
            public void onError(DownloadError error) {
                // Every failure is mapped to onError with no details.
                onError.invoke(NoValue.INSTANCE);
            }
        });
    }
}
