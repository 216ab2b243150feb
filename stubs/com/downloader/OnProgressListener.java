// Stand-in for PRDownloader's OnProgressListener (com.mindorks.android:prdownloader), which no
// registry serves.
package com.downloader;

public interface OnProgressListener {

    void onProgress(Progress progress);
}
