/*
 * Downloads one file from a URL into a local folder on a background thread and shows a cancelable
 * progress dialog, plus a progress notification if requested, then reports the outcome by
 * broadcast. The constructor stores the settings only when a connection is available; otherwise it
 * shows a toast and the other fields keep their defaults. onPreExecute builds the dialog and the
 * notification. doInBackground streams the bytes and publishes percentages, which onProgressUpdate
 * pushes to the notification. onPostExecute removes the UI and calls sendBroadCast, which also
 * carries the mIsError flag that the worker thread set.
 */
package com.quatalin.dataManager;

import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.quatalin.R;
import com.quatalin.common.Utilities;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class FileDownloader extends AsyncTask<String, String, String> {

    private final Context mContext;
    private String mUrl;
    private String mFilePath;
    private String mFileName;
    private String mBroadCastName;
    private NotificationManager mNotifyManager;
    private NotificationCompat.Builder mBuilder;
    /**
     * True when the file name contains ".zip" anywhere, for example RecDB.zip; it is sent in the
     * broadcast so receivers can tell archives from other files.
     */
    private boolean mIsZipFile;
    private boolean mIsShowNotification;
    private boolean mIsTranslation;
    private ProgressDialog progressDialog;
    /**
     * Set only in doInBackground's catch block. The broadcast goes out either way, so receivers
     * must check this flag.
     */
    private boolean mIsError;
    /**
     * A single notification id, so every notify call replaces the same notification instead of
     * adding a new one.
     */
    private final int id = 1;

    /**
     * @param mContext            activity or service Context
     * @param mUrl                complete file url
     * @param mFilePath           save file directory
     * @param mFileName           file name with extension(ex. RecDB.zip)
     * @param mBroadCastName      broad cast name
     * @param mIsShowNotification if user want to show notification (true/false)
     */
    public FileDownloader(Context mContext, String mUrl, String mFilePath, String mFileName, String mBroadCastName, boolean mIsShowNotification,boolean isTranslation) {
        this.mContext = mContext;
        if (!Utilities.connection(mContext)) {
            Utilities.toast(mContext, "Internet is not available! ");
        } else {
            this.mUrl = mUrl;
            this.mFilePath = mFilePath;
            this.mFileName = mFileName;
            this.mBroadCastName = mBroadCastName;
            this.mIsShowNotification = mIsShowNotification;
            this.mIsTranslation = isTranslation;

            // decide which type of file is download (Audio/Recitors)
            if (mFileName != null && mFileName.contains(".zip"))
                mIsZipFile = true;
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        Log.e("FILE-DOWNLOADER","START "+mFilePath);
        progressDialog = ProgressDialog.show(mContext, "", "Downloading is in progress");
        // Cancelling only closes the dialog; nothing cancels the task, so the download keeps
        // running and still broadcasts.
        progressDialog.setCancelable(true);
        if (mIsShowNotification) {
            mNotifyManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
            mBuilder = new NotificationCompat.Builder(mContext);
            mBuilder.setContentTitle("Downloading").setContentText("Downloading " + mFileName);
            mBuilder.setSmallIcon(R.drawable.ic_notification);
            mBuilder.setProgress(0, 0, false);
            mNotifyManager.notify(id, mBuilder.build());
            mBuilder.setAutoCancel(false);
        }
    }

    @Override
    protected String doInBackground(String... videoUrl) {
        int count = 0;
        InputStream input = null;
        OutputStream output = null;
        try {
            URL url = new URL(mUrl);
            URLConnection connection = url.openConnection();
            // The 15 seconds apply to connecting only; no read timeout is set.
            connection.setConnectTimeout(15000);
            connection.connect();
            // this will be useful so that you can show a typical 0-100% progress bar
            int lenghtOfFile = connection.getContentLength();
            // download the file
            input = new BufferedInputStream(url.openStream(), 8192);
            //save file
            File folderFileIsExistOrNot = new File(mFilePath);
            if (!folderFileIsExistOrNot.exists()) {
                Log.e("Folder success", folderFileIsExistOrNot.mkdirs() + "");
            }

            // The directory string must end with a separator because the name is appended
            // directly, as in "downloads/" + "RecDB.zip"; FileOutputStream overwrites any existing
            // file with that name.
            File file = new File(mFilePath + mFileName);

            output = new FileOutputStream(file);
            byte data[] = new byte[1024 * 100];
            long total = 0;
            // getContentLength returns -1 when the size is unknown, so progress is published only
            // for a positive length. With 2,048,000 bytes expected and 512,000 read, it sends
            // "25"; total is a long, so total * 100 cannot overflow on large files.
            while ((count = input.read(data)) != -1) {
                total += count;
                // publishing the progress....
                if (lenghtOfFile > 0)
                    publishProgress((int) (total * 100 / lenghtOfFile) + "");
                output.write(data, 0, count);
            }
            output.flush();
            //close this stream
            output.close();
            //close this stream
            input.close();
        } catch (Exception e) {
            // getMessage() may return null, so the log call has its own try and a logging failure
            // cannot skip setting the error flag.
            try {
                Log.e("Error: ", e.getMessage());
            } catch (Exception e2) {
            }
            mIsError = true;
        } finally {
            // Closes the streams on the failure path, where the closes inside try were not
            // reached; on success, a second close does nothing for these stream types.
            try {
                if (output != null) output.close();
            } catch (Exception e) {
            }
            try {
                if (input != null) input.close();
            } catch (Exception e) {
            }
        }
        return null;
    }

    protected void onProgressUpdate(String... values) {
        super.onProgressUpdate(values);
        // Values arrive as strings from publishProgress and are parsed back to int. Only exact
        // multiples of 5 update the notification: 25 does, 27 does not, and with 100 KB reads some
        // multiples may never occur.
        int progress = Integer.parseInt(values[0]);

        // show progress at every 5 %
        if ((progress % 5) == 0 && mBuilder != null && mNotifyManager != null) {
            mBuilder.setProgress(100, progress, false);
            mNotifyManager.notify(id, mBuilder.build());
            Log.d("downloading.. ", progress + " %");
        }

    }

    @Override
    protected void onPostExecute(String message) {
        try {
            if (progressDialog != null)
                progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("FILE-DOWNLOADER","END "+mFilePath);
        // Both are non-null only when a notification was requested; cancelAll then removes the
        // completion notice at once, together with any other notification this app posted.
        if (mBuilder != null && mNotifyManager != null) {
            mBuilder.setContentText("Download complete").setProgress(0, 0, false);
            mNotifyManager.notify(id, mBuilder.build());
            mNotifyManager.cancelAll();
        }
        sendBroadCast();
    }

    /**
     * call broadcast when file download is complete
     */

    private void sendBroadCast() {
        // The action string is mBroadCastName, so a receiver must register for exactly that
        // string. The intent carries the full saved path, the directory, and the zip, translation
        // and error flags.
        Intent intent = new Intent(mBroadCastName);
        intent.putExtra("path", mFilePath + mFileName);
        intent.putExtra("sub path", mFilePath);
        intent.putExtra("isZipFile", mIsZipFile);
        intent.putExtra("isTranslation", mIsTranslation);
        intent.putExtra("isError", mIsError);
        mContext.sendBroadcast(intent);
    }
}
