// Stand-in for PRDownloader's Progress (com.mindorks.android:prdownloader), which no registry
// serves. totalBytes is -1 when the server sends no length.
package com.downloader;

public final class Progress {

    public final long currentBytes;
    public final long totalBytes;

    public Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
