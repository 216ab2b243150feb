/*
 * Downloads one file from a fixed content root plus the caller's endpoint, saving it in the app's
 * files directory under the given name. PRDownloader is re-initialized with 30-second timeouts on
 * each call, and progress passes through ProgressForwarder. Success or failure is reported as a
 * bare Unit.
 */
package app.cache;

import android.content.Context;

import app.alarm.ProgressForwarder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloaderConfig;
import com.downloader.PRDownloader;
import com.downloader.request.DownloadRequest;
import sources.ResourceDownloader;

public final class ResourceDownloaderImpl
    implements ResourceDownloader {
    public final Context context;
    public final String baseUrl;

    public ResourceDownloaderImpl(Context context) {
        this.context = context;
        // The root is fixed in the constructor, not injected, unlike the other downloaders that
        // take a baseUrl.
        this.baseUrl = "https://files.example/content/";
    }

    @Override
    public final void download(Function1<? super Unit,
        Unit> onSuccess, Function1<? super Unit,
        Unit> onError, Function1<? super Integer,
        Unit> onProgress, String endPoint, String fileName) {
        PRDownloaderConfig.Builder builder = PRDownloaderConfig.newBuilder();
        builder.setReadTimeout(30000);
        builder.setConnectTimeout(30000);
        PRDownloader.initialize(this.context, builder.build());
        // endPoint is appended as is, e.g. a/b.zip fetches the root followed by a/b.zip. The saved
        // name comes from fileName, independent of the endpoint's last segment.
        DownloadRequest request = PRDownloader.download(this.baseUrl.concat(endPoint), this.context.getFilesDir().getPath(), fileName).build();
        request.setOnProgressListener(new ProgressForwarder(onProgress));
        request.start(new OnDownloadListener() {
            @Override
            public void onDownloadComplete() {
                onSuccess.invoke(Unit.INSTANCE);
            }

            @Override
            public void onError(Error error) {
                // The error object is dropped, so callers receive no cause.
                onError.invoke(Unit.INSTANCE);
            }
        });
    }
}
