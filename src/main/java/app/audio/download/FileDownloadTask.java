/*
 * Downloads a file in an AsyncTask that its own constructor starts, saving it under the app's base
 * directory, and reports the outcome to a FileDownloadService.DownloadCallback on the main thread.
 * doInBackground reads the ETag header and the body through two separate requests. It then checks
 * the saved file's MD5 against that ETag and returns the path or null. onPostExecute turns that
 * result into callback calls.
 */
package app.audio.download;

import app.ads.FileHasher;

import android.os.AsyncTask;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.quatalin.Islam360;
import com.quatalin.common.Utilities;
import com.quatalin.dataManager.FileDownloadService;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public final class FileDownloadTask extends AsyncTask<String, String, String> {
    public final String url;
    public final String folder;
    public final String fileName;
    public final FileDownloadService.DownloadCallback callback;

    public FileDownloadTask(String downloadUrl, String fileFolder, String fileName, FileDownloadService.DownloadCallback callback) {
        this.url = downloadUrl;
        // fileFolder is concatenated onto the base directory with no separator added.
        this.folder = Utilities.getBaseDirectory(Islam360.instance.getApplicationContext()) + fileFolder;
        this.fileName = fileName;
        this.callback = callback;
        // Construction starts the task, so the object can't be executed again. AsyncTask also
        // requires this call to happen on the main thread.
        execute();
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public final String doInBackground(String ... unused) {
        int required = 1;
        int count = 0;
        // Retry the download until its MD5 matches the server's ETag, at most twice.
        while (required != 0 && count < 2) {
            try {
                // Each attempt resolves the redirected URL afresh and reconnects.
                URL url = com.quatalin.di.BackendRedirectKt.redirectedUrl(this.url);
                URLConnection connection = (URLConnection)FirebasePerfUrlConnection.instrument(url.openConnection());
                connection.setConnectTimeout(30000);
                connection.connect();
                String etag = connection.getHeaderField("ETag");
                // The body comes from a separate request opened by openStream; the connection
                // above is used only for its ETag header.
                InputStream inputStream = new BufferedInputStream(FirebasePerfUrlConnection.openStream(url), 8192);
                File outFile = new File(this.folder + "/" + this.fileName);
                FileOutputStream outputStream = null;
                try {
                    File filefolder = new File(this.folder);
                    if (!filefolder.exists()) {
                        boolean hasfilefolder = filefolder.mkdirs();
                        Log.e("Folder success", "" + hasfilefolder);
                    }
                    // Opening without append truncates the file, so a retry replaces the previous
                    // attempt's bytes.
                    outputStream = new FileOutputStream(outFile);
                    byte[] data = new byte[102400];
                    int read = 0;
                    while ((read = inputStream.read(data)) != -1) {
                        outputStream.write(data, 0, read);
                    }
                    outputStream.flush();
                } finally {
                    // The nested finally closes the input stream even if closing the output stream
                    // throws.
                    try {
                        if (outputStream != null) {
                            outputStream.close();
                        }
                    } finally {
                        inputStream.close();
                    }
                }

                // Without an ETag there is nothing to check, so the downloaded file stands.
                if (etag == null) {
                    return this.folder + "/" + this.fileName;
                }
                String computedMD5 = FileHasher.computeMd5(outFile);
                // Surrounding double quotes are stripped before comparing: a header value of "abc"
                // in quotes is compared as abc, which must equal computeMd5's string exactly, case
                // included.
                if (etag.replaceAll("^\"|\"$", "").equals(computedMD5)) {
                    required = 0;
                } else {
                    count++;
                }
            } catch (Exception e) {
                e.printStackTrace();
                System.out.println("Fail: " + this.url + " " + e.getClass());
                return null;
            }
        }
        // Reached after two mismatches. The first sets count to 1 and the second to 2, so the loop
        // exits with required still 1, and the unverified file is removed.
        if (required != 0) {
            new File(this.folder + "/" + this.fileName).delete();
            return null;
        }
        return this.folder + "/" + this.fileName;
    }

    @Override
    public final void onPostExecute(String file_url) {
        super.onPostExecute(file_url);
        // onComplete always runs first, followed by exactly one of onSuccess or onFailure.
        this.callback.onComplete();
        if (file_url != null) {
            this.callback.onSuccess();
        } else {
            this.callback.onFailure();
        }
    }
}
