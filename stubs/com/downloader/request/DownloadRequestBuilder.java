// Stand-in for PRDownloader's DownloadRequestBuilder (com.mindorks.android:prdownloader), which no
// registry serves.
package com.downloader.request;

/**
 * Unlike PRDownloader's builder, this one takes no headers, tag, priority or timeouts.
 */
public final class DownloadRequestBuilder {

    private final String url;
    private final String dirPath;
    private final String fileName;

    public DownloadRequestBuilder(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequest build() {
        return new DownloadRequest(url, dirPath, fileName);
    }
}
