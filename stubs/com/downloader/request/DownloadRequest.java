// Stand-in for PRDownloader's DownloadRequest (com.mindorks.android:prdownloader), which no
// registry serves. The download itself: HttpURLConnection into dirPath/fileName + ".temp", renamed
// to fileName when complete. Listeners run on the main thread; a cancelled request calls none.
// Like the app's other requests, it follows the quatalin.backend setting (com.quatalin.di.redirectedUrl).
package com.downloader.request;

import android.os.Handler;
import android.os.Looper;

import static com.quatalin.di.BackendRedirectKt.redirectedUrl;

import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.OnProgressListener;
import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;
import com.downloader.Progress;
import com.downloader.Status;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class DownloadRequest {

    private final String url;
    private final String dirPath;
    private final String fileName;
    private OnProgressListener onProgressListener;
    private OnDownloadListener onDownloadListener;
    private volatile Status status = Status.RUNNING;
    private Future<?> future;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        this.onProgressListener = listener;
        return this;
    }

    public int start(OnDownloadListener listener) {
        this.onDownloadListener = listener;
        // The id comes from a running counter, whereas PRDownloader derives it from url, dirPath
        // and fileName, so repeating a download here gets a new id.
        return PRDownloader.enqueue(this);
    }

    /** Called by PRDownloader.enqueue; onDone runs when the download ends in any way. */
    public synchronized void submit(ExecutorService executor, PRDownloaderConfig config, Runnable onDone) {
        int readTimeout = config.getReadTimeout();
        int connectTimeout = config.getConnectTimeout();
        future = executor.submit(() -> {
            try {
                download(readTimeout, connectTimeout);
                finish(Status.COMPLETED, null);
            } catch (Exception e) {
                new File(dirPath, fileName + ".temp").delete();
                finish(Status.FAILED, e);
            } finally {
                onDone.run();
            }
        });
    }

    /** Called by PRDownloader.cancelAll. */
    public synchronized void cancel() {
        // PRDownloader also offers pause, resume and an onCancel listener; here cancelling is
        // final and tells no listener.
        status = Status.CANCELLED;
        if (future != null) {
            future.cancel(true);
        }
        new File(dirPath, fileName + ".temp").delete();
    }

    private void download(int readTimeout, int connectTimeout) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) redirectedUrl(url).openConnection();
        connection.setReadTimeout(readTimeout);
        connection.setConnectTimeout(connectTimeout);
        try {
            int code = connection.getResponseCode();
            if (code >= 400) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            long total = connection.getContentLengthLong();
            File dir = new File(dirPath);
            dir.mkdirs();
            File temp = new File(dir, fileName + ".temp");
            long done = 0;
            long reported = -1;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                    if (status == Status.CANCELLED) {
                        return;
                    }
                    out.write(buffer, 0, n);
                    done += n;
                    // One report per whole percent, or per 64 KiB when the length is unknown.
                    long step = total > 0 ? done * 100 / total : done / 65536;
                    if (step != reported) {
                        reported = step;
                        reportProgress(new Progress(done, total));
                    }
                }
            }
            if (status == Status.CANCELLED) {
                return;
            }
            File target = new File(dir, fileName);
            target.delete();
            if (!temp.renameTo(target)) {
                throw new IOException("Could not move " + temp + " to " + target);
            }
        } finally {
            connection.disconnect();
        }
    }

    private void reportProgress(Progress progress) {
        OnProgressListener listener = onProgressListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (status != Status.CANCELLED) {
                    listener.onProgress(progress);
                }
            });
        }
    }

    private void finish(Status result, Exception exception) {
        if (status == Status.CANCELLED) {
            return;
        }
        status = result;
        OnDownloadListener listener = onDownloadListener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (result == Status.COMPLETED) {
                listener.onDownloadComplete();
            } else {
                // Every failure, an HTTP error status included, arrives as a connection exception,
                // whereas PRDownloader's Error also flags server errors separately.
                listener.onError(new Error(exception));
            }
        });
    }
}
