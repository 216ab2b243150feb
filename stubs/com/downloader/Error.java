// Stand-in for PRDownloader's Error (com.mindorks.android:prdownloader), which no registry
// serves. It carries the exception that ended the download (an IOException for an HTTP error).
package com.downloader;

public final class Error {

    private final Throwable connectionException;

    public Error(Throwable connectionException) {
        this.connectionException = connectionException;
    }

    public Throwable getConnectionException() {
        return connectionException;
    }
}
