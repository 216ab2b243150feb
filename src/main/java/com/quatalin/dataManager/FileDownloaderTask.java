/*
 * AsyncTask that downloads one URL into subPath + fileName, then announces the result by
 * broadcast. onPreExecute shows a progress dialog and, when asked, a notification with id 1.
 * doInBackground streams the response to disk and publishes percentages, and onProgressUpdate
 * copies every fifth percent into the notification. onPostExecute dismisses the UI and broadcasts
 * the task's action with the path, the zip and translation flags and an error flag. The broadcast
 * is sent whether or not the download failed, so receivers tell the outcomes apart through
 * isError.
 */
package com.quatalin.dataManager;

import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.quatalin.R;
import com.quatalin.common.Utilities;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import androidx.core.app.NotificationCompat;

public final class FileDownloaderTask extends AsyncTask<String, String, String> {

    public final Context context;
    public String action;
    public boolean showNotification;
    public boolean isTranslation;
    public String url;
    public String fileName;
    public String subPath;
    public ProgressDialog progressDialog;
    public NotificationCompat.Builder notificationBuilder;
    public NotificationManager notificationManager;
    public boolean isZipFile;
    public boolean hasError;

    /**
     * Without a connection only context is set; url, subPath, fileName and action stay null and
     * the flags stay false.
     */
    public FileDownloaderTask(Context context, String url, String subPath, String fileName, String action, boolean showNotification, boolean isTranslation) {
        this.context = context;

        if (!Utilities.isConnected(context)) {
            Utilities.showToast(context, "Internet is not available! ");

        } else {
            this.url = url;
            this.subPath = subPath;
            this.fileName = fileName;
            this.action = action;
            this.showNotification = showNotification;
            this.isTranslation = isTranslation;
            // Any name containing .zip counts, for example pack.zip; the flag travels in the final
            // broadcast.
            if (fileName != null && fileName.contains(".zip")) {
                isZipFile = true;
            }
        }
    }

    @Override
    public final String doInBackground(String... params) {
        int count;
        String subPath = this.subPath;
        try {
            URL url = com.quatalin.di.BackendRedirectKt.redirectedUrl(this.url);
            URLConnection conection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            // Only the connect timeout is set; reads use the connection's default.
            conection.setConnectTimeout(15000);
            conection.connect();
            // this will be useful so that you can show a tipical 0-100% progress bar
            int lenghtOfFile = conection.getContentLength();


            // download the file
            InputStream input = new BufferedInputStream(conection.getInputStream(), 8192);
            // Nested try/finally blocks close the output and then the input, even when reading or
            // writing throws.
            try {

            // Output stream
            File folder = new File(subPath);
            if (!folder.exists()) {
                boolean success = folder.mkdirs();
                Log.e("Folder success", "" + success);
            }
            File file = new File(subPath + fileName);
            OutputStream output = new FileOutputStream(file);
            try {
            byte data[] = new byte[1024 * 100];
            long total = 0;

            // The percentage uses long arithmetic before the int cast: 512000 of 2048000 bytes
            // gives 25. With an unknown length, getContentLength returns -1 and no progress is
            // published.
            while ((count = input.read(data)) != -1) {
                total += count;
                // publishing the progress....
                if (lenghtOfFile > 0)
                    publishProgress("" + (int) ((total * 100) / lenghtOfFile));

                // writing data to file
                output.write(data, 0, count);
            }

            // flushing output
            output.flush();

            } finally {
            // closing streams
            output.close();
            }
            } finally {
            input.close();
            }

        } catch (Exception e) {
            // getMessage() can be null; this guard keeps a failing log call from skipping the
            // hasError assignment.
            try {
                Log.e("Error: ", e.getMessage());
            } catch (Exception ex) {

            }
            hasError = true;
        }
        return null;
    }

    @Override
    public final void onProgressUpdate(String... progress) {
        super.onProgressUpdate(progress);
        int val = Integer.parseInt(progress[0]);
        // Chunks are up to 100 KB, so the same percent can arrive more than once; only multiples
        // of 5 update the notification, for example 40 but not 37.
        if (val % 5 == 0) {
            if (notificationBuilder != null && notificationManager != null) {
                notificationBuilder.setProgress(100, val, false);
                notificationManager.notify(1, notificationBuilder.build());
            }
            Log.d("downloading.. ", val + " %");
        }

    }

    @Override
    public final void onPostExecute(String s) {
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("FILE-DOWNLOADER", "END " + subPath);
        if (notificationBuilder != null && notificationManager != null) {
            notificationBuilder.setContentText("Download complete");
            notificationBuilder.setProgress(0, 0, false);
            notificationManager.notify(1, notificationBuilder.build());
            // cancelAll runs right after the completion update, so it removes that notification
            // and any other one the app has posted.
            notificationManager.cancelAll();
        }
        Intent intent = new Intent(action);
        // The broadcast path is built the same way as the download target, subPath + fileName.
        intent.putExtra("path", subPath + this.fileName);
        intent.putExtra("sub path", subPath);
        intent.putExtra("isZipFile", isZipFile);
        intent.putExtra("isTranslation", isTranslation);
        intent.putExtra("isError", hasError);
        context.sendBroadcast(intent);
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        Log.e("FILE-DOWNLOADER", "START " + subPath);
        // The dialog can be cancelled, but cancelling it does not cancel the task.
        progressDialog = ProgressDialog.show(context, "", "Downloading is in progress");
        progressDialog.setCancelable(true);
        if (showNotification) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Id 1 is shared by this notification, the progress updates and the final update, so
            // each of them replaces the one before.
            notificationBuilder = new NotificationCompat.Builder(context, (String) null);
            notificationBuilder.setContentTitle("Downloading");
            notificationBuilder.setContentText("Downloading " + fileName);
            notificationBuilder.setSmallIcon(R.drawable.ic_stat_sync);
            notificationBuilder.setProgress(0, 0, false);
            notificationManager.notify(1, notificationBuilder.build());
            notificationBuilder.setAutoCancel(false);
        }
    }
}
