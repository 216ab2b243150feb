/*
 * Handles one finished-file broadcast at a time for a DownloadService and advances a download
 * chain kept in that service's fields. Each call counts the file, unpacks it if it was a zip, adds
 * the resulting paths to completedFiles and refreshes the progress notification with id 1. While
 * entries remain, it starts a FileDownloaderTask for the entry at the new count. After the last
 * one it resets the count, broadcasts download-completed with the collected paths as JSON and
 * stops the service.
 */
package com.quatalin.dataManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.quatalin.common.Utilities;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import archive.UnzipKt;
import androidx.core.app.NotificationCompat;

public final class DownloadResultReceiver extends BroadcastReceiver {
    public final DownloadService service;

    public DownloadResultReceiver(DownloadService service) {
        this.service = service;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Log.d("DownloadService", "onReceive");
        DownloadService service = this.service;
        // Incremented first, so the count now equals the number finished and doubles as the index
        // of the next entry to fetch: with three names, the first broadcast sets it to 1 and entry
        // 1 is started below.
        service.downloadedCount++;
        Bundle extras = intent.getExtras();
        String path = extras.getString("path");
        Bundle extras2 = intent.getExtras();
        if (extras2.getBoolean("isZipFile") && path != null) {
            File file = new File(path);
            Utilities.getFilesDirPath(context);
            // Drops the last four characters, the extension, to name the unzip folder:
            // /files/pack.zip unpacks into /files/pack.
            String targetLocation = file.getPath().substring(0, file.getPath().length() - 4);
            ArrayList paths = new ArrayList();
            if (file.exists()) {
                try {
                    // the unzip call does not declare IOException; this keeps the catch below valid
                    if (false) {
                        throw (IOException) null;
                    }
                    UnzipKt.unzip(file, targetLocation);
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
                File[] listFiles = new File(targetLocation).listFiles();
                if (listFiles != null) {
                    for (File output : listFiles) {
                        Log.e("DownloadService", "Assets_unzip file Path " + output.getPath());
                        paths.add(output.getPath());
                    }
                    // Sorting puts the extracted files in path order instead of the unspecified
                    // order listFiles returns.
                    Collections.sort(paths);
                    service.completedFiles.addAll(paths);
                }
            }

        } else {
            // Non-zip results, and zip results whose path is null, are recorded as the raw path.
            service.completedFiles.add(path);
        }
        service.notificationBuilder.setContentTitle("Downloading");
        service.notificationBuilder.setContentText("Downloading " + service.downloadedCount + "/" + service.names.size());
        // Integer division happens before the float conversion: 2 of 3 gives 200 / 3 = 66. names
        // must be non-empty or this divides by zero.
        float per = (service.downloadedCount * 100) / service.names.size();
        Log.e("DownloadService", " " + per);
        service.notificationBuilder.setProgress(100, (int) per, false);
        service.notificationManager.notify(1, service.notificationBuilder.build());
        if (service.downloadedCount < service.names.size()) {
            // Passes the entries of names, relativePaths and subfolders at this index as the
            // task's url, subPath and fileName; the task's completion broadcast carries the action
            // string DownloadService.
            new FileDownloaderTask(
                    service,
                    service.names.get(service.downloadedCount),
                    service.relativePaths.get(service.downloadedCount),
                    service.subfolders.get(service.downloadedCount),
                    "DownloadService",
                    false,
                    false)
                    .execute();
        } else {
            service.downloadedCount = 0;
            Intent anIntent = new Intent("download-completed");
            anIntent.putExtra("json", Utilities.toJson(service.completedFiles));
            // The JSON lists completedFiles, which holds the extracted paths for zips instead of
            // the archive path.
            service.sendBroadcast(anIntent);
            service.notificationBuilder.setContentTitle("Downloading completed");
            service.notificationManager.notify(1, service.notificationBuilder.build());
            service.stopSelf();
        }
    }
}
