// Stand-in for PRDownloader (com.mindorks.android:prdownloader, package com.downloader), which no
// registry serves. A small working replacement: each request downloads its URL over
// HttpURLConnection on a background thread into dirPath/fileName (through a ".temp" file), and
// reports progress, completion and errors on the main thread.
package com.downloader;

import android.content.Context;

import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class PRDownloader {

    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3, runnable -> {
        Thread thread = new Thread(runnable, "PRDownloader");
        thread.setDaemon(true);
        return thread;
    });
    private static final Map<Integer, DownloadRequest> RUNNING = new ConcurrentHashMap<>();
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private static volatile PRDownloaderConfig config = PRDownloaderConfig.newBuilder().build();

    private PRDownloader() {
    }

    public static void initialize(Context context, PRDownloaderConfig downloaderConfig) {
        config = downloaderConfig;
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }

    /** Cancels the queued or running download with this id; its listeners hear nothing more. */
    public static void cancel(int downloadId) {
        DownloadRequest request = RUNNING.remove(downloadId);
        if (request != null) {
            request.cancel();
        }
    }

    /** Cancels every queued or running download; their listeners hear nothing more. */
    public static void cancelAll() {
        for (DownloadRequest request : RUNNING.values()) {
            request.cancel();
        }
        RUNNING.clear();
    }

    /** Used by DownloadRequest.start: queues the request and returns its id. */
    public static int enqueue(DownloadRequest request) {
        int id = NEXT_ID.getAndIncrement();
        RUNNING.put(id, request);
        request.submit(EXECUTOR, config, () -> RUNNING.remove(id));
        return id;
    }
}
