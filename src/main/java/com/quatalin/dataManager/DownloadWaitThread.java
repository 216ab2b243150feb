/*
 * Waits on a list of download futures in list order and reports each outcome to a DownloadService.
 * Each future yields a file path that is added to completedFiles, and every future, whether it
 * succeeds or fails, advances downloadedCount. When the count reaches the size of names, the
 * thread broadcasts download-completed with pendingFiles as JSON, clears the notifications and
 * stops the service.
 */
package com.quatalin.dataManager;

import android.content.Intent;
import android.util.Log;

import com.quatalin.common.Utilities;

import java.util.ArrayList;
import java.util.concurrent.Future;

import androidx.core.app.NotificationCompat;

public final class DownloadWaitThread extends Thread {

    public final DownloadService service;
    public final ArrayList futures;

    public DownloadWaitThread(DownloadService service, ArrayList futures) {
        this.service = service;
        this.futures = futures;
    }

    @Override
    public final void run() {
        DownloadService service = this.service;
        for (Object r : futures) {
            Future future = (Future) r;
            try {
                // get() blocks, so a slow early future delays the reporting of later ones even if
                // they have already finished.
                String path = (String) future.get();
                service.completedFiles.add(path);
                service.notificationBuilder.setContentTitle("Downloading");
                service.notificationBuilder.setContentText("Downloading " + ++service.downloadedCount + "/" + service.names.size());
                float per = (service.downloadedCount * 100) / service.names.size();
                Log.e("DownloadService", " " + per);
                service.notificationBuilder.setProgress(100, (int) per, false);
                service.notificationManager.notify(1, service.notificationBuilder.build());
                System.out.println(service.downloadedCount);
                if (service.downloadedCount == service.names.size()) {
                    Intent intent = new Intent("download-completed");
                    intent.putExtra("json", Utilities.toJson(service.pendingFiles));
                    service.sendBroadcast(intent);
                    service.notificationManager.cancelAll();
                    service.stopSelf();
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Failures still count, so the completion check below can still reach names.size()
                // when some downloads fail; the notification is not updated on this path.
                ++service.downloadedCount;
                if (service.downloadedCount == service.names.size()) {
                    Intent intent = new Intent("download-completed");
                    intent.putExtra("json", Utilities.toJson(service.pendingFiles));
                    service.sendBroadcast(intent);
                    service.notificationManager.cancelAll();
                    service.stopSelf();
                }
            }
        }
    }
}
