// Stand-in for PRDownloader's Status (com.mindorks.android:prdownloader), which no registry
// serves.
package com.downloader;

public enum Status {
    RUNNING,
    COMPLETED,
    CANCELLED,
    FAILED
}
