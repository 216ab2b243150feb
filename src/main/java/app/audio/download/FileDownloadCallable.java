/*
 * Downloads a URL to folder/fileName when called, and returns the saved path, or null on any
 * failure. The url, folder and fileName fields must be set before call(). The connection is
 * instrumented for Firebase Performance, the folder is created if it is missing, and the body is
 * streamed to disk in 100 KB chunks.
 */
package app.audio.download;


import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.Callable;

public final class FileDownloadCallable implements Callable<String> {
    public String url;
    public String folder;
    public String fileName;

    @Override
    public final String call() {
        try {
            URL url = new URL(this.url);
            URLConnection connection = (URLConnection)FirebasePerfUrlConnection.instrument(url.openConnection());
            // Only connecting is bounded, at 30 seconds; reads use the connection's default
            // timeout.
            connection.setConnectTimeout(30000);
            connection.connect();
            connection.getContentLength();
            InputStream inputStream = new BufferedInputStream(connection.getInputStream(), 8192);
            try {
            File dirfile = new File(this.folder);
            if (!dirfile.exists()) {
                boolean hasfile = dirfile.mkdirs();
                Log.e("Folder success", "" + hasfile);
            }
            // An existing file with this name is truncated and overwritten.
            File outFile = new File(this.folder + "/" + this.fileName);
            FileOutputStream outputStream = new FileOutputStream(outFile);
            try {
            byte[] data = new byte[102400];
            int count = 0;
            while ((count = inputStream.read(data)) != -1) {
                outputStream.write(data, 0, count);
            }
            outputStream.flush();
            } catch (Exception e) {
                // A partial file is not kept.
                outputStream.close();
                outFile.delete();
                // Rethrown so the outer handler logs it and call() returns null instead of the
                // path.
                throw e;
            } finally {
                outputStream.close();
            }
            } finally {
                inputStream.close();
            }
            return this.folder + "/" + this.fileName;
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println(new StringBuilder("Fail: ").append(this.url).append(" ").append(e.getClass()).toString());
            return null;
        }
    }
}
