/*
 * Downloads one file from a URL into a folder under the app's data directory on a background
 * thread, then reports the result to a FileDownloader callback. The constructor builds the target
 * folder from the surah name and starts the task at once. doInBackground streams the response into
 * path/fileName and returns that path, or null on any exception after closing streams and removing
 * a partial file. onPostExecute runs on the UI thread and turns that return value into the
 * callback calls.
 */
package com.quatalin.dataManager.urlManager;

import android.os.AsyncTask;
import android.util.Log;

import com.quatalin.Islam360;
import com.quatalin.common.Utilities;
import com.quatalin.dataManager.FileDownloadService;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class UrlCallable extends AsyncTask<String, String, String> {
    private static final int TIME_OUT = 30000;
    private final String fileUrl;
    private final String path;
    private final FileDownloadService.FileDownloader mfileDownloader;
    private final String fileName;

    public UrlCallable(String fileUrl, String surahName, String fileName, FileDownloadService.FileDownloader mfileDownloader) {
        this.fileUrl = fileUrl;
        // The surah name is appended straight to the base directory; no separator is added here.
        path = Utilities.getDirPath(Islam360.getInstance().getApplicationContext()) + surahName;
        this.fileName = fileName;
        this.mfileDownloader = mfileDownloader;
        // Calling execute() here means constructing an instance starts the download; an AsyncTask
        // runs only once, so each download needs a new instance.
        execute();
    }

    @Override
    protected String doInBackground(String... f_url) {


        int count;
        InputStream input = null;
        OutputStream output = null;
        try {
            URL url = new URL(fileUrl);
            URLConnection conection = url.openConnection();
            // Bounds only the connection attempt, at 30 seconds; reads keep the connection's
            // default timeout.
            conection.setConnectTimeout(TIME_OUT);
            conection.connect();
            conection.getContentLength();

            input = new BufferedInputStream(conection.getInputStream(), 8192);

            File folder = new File(path);
            boolean success = true;
            // A missing folder is created along with any missing parents; the mkdirs result is
            // only logged.
            if (!folder.exists()) {
                success = folder.mkdirs();
                Log.e("Folder success", success + "");
            }


            File file = new File(path + "/" + fileName);

            // Output stream
            output = new FileOutputStream(file);

            byte data[] = new byte[1024 * 100];

            // Copies in chunks of up to 100 KB until read returns -1 at the end of the stream.
            while ((count = input.read(data)) != -1) {
                // writing data to file
                output.write(data, 0, count);
            }

            // flushing output
            output.flush();

            // closing streams
            output.close();
            input.close();
            return path + "/" + fileName;


        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("Fail: " + fileUrl + " " + e.getClass());
            closeQuietly(output);
            closeQuietly(input);
            // output is non-null only once the file was opened, so the partial file is deleted
            // only then; a failure before that leaves no file to remove.
            if (output != null) {
                new File(path + "/" + fileName).delete();
            }
        }
        return null;
    }

    private static void closeQuietly(Closeable c) {
        if (c == null) return;
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Before starting background thread
     */
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(String file_url) {
        super.onPostExecute(file_url);
        // onComplete fires first for every result, then onSuccess with the saved path, or onFail
        // when doInBackground returned null.
        mfileDownloader.onComplete();
        if (file_url != null) {
            mfileDownloader.onSuccess(file_url);
        } else
            mfileDownloader.onFail();
    }
}
