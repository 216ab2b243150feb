/*
 * Started service that handles download-all requests for audio files. onStartCommand reads the
 * type and translation flag from the intent built by startActionDownloadAll. For most types it
 * resolves a target folder from the type and checks each requested file on disk. If every file is
 * present it sends a "download-completed" broadcast; otherwise it passes the type to
 * AudioDownloadLauncher. For the four types excluded in the first check it instead submits one
 * download task per URL to a thread pool and hands the futures to a DownloadWaitThread, while
 * ARABIC requests do nothing. The public fields are state reachable by the DownloadResultReceiver
 * and the wait thread, both of which get a reference to this service.
 */
package com.quatalin.dataManager;

import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import app.audio.download.AudioDownloadLauncher;
import app.audio.download.FileDownloadCallable;

import com.quatalin.Islam360;
import com.quatalin.common.Utilities;

import java.io.File;
import java.util.ArrayList;

import java.util.concurrent.ExecutorService;

import java.util.concurrent.Executors;

public class DownloadService extends Service {
    /**
     * Requested file names; replaced by a new empty list on every non-ARABIC request.
     */
    public ArrayList<String> fileNames;
    public String downloadingType;
    /**
     * Parallel to relativePaths by index: names holds the URLs and subfolders the file names
     * passed to each download task.
     */
    public ArrayList<String> names, subfolders;
    /**
     * completedFiles is the list serialized as "json" into the "download-completed" broadcast.
     */
    public ArrayList<String> completedFiles, pendingFiles;
    public boolean isTranslation;
    public static final String TAG = "DownloadService";
    /**
     * Registered in onCreate and unregistered in onDestroy; it is built with a reference to this
     * service.
     */
    public DownloadResultReceiver downloadReceiver;
    public NotificationCompat.Builder notificationBuilder;
    public NotificationManager notificationManager;
    /**
     * Reset to zero each time a batch download starts.
     */
    public int downloadedCount;
    public ArrayList<String> relativePaths;

    public DownloadService() {
    }

    @Override
    public IBinder onBind(Intent intent) {

        // Binding is not supported; the service is only started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter intentFilter = new IntentFilter("DownloadService");
        downloadReceiver = new DownloadResultReceiver(this);
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering the "DownloadService" action to
        // this receiver.
        ContextCompat.registerReceiver(this, downloadReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "OnDestroy");
        // Balances the registration in onCreate; without it the receiver would outlive the
        // service.
        unregisterReceiver(downloadReceiver);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, another action or the ARABIC type fall straight through to the base
        // return value.
        if (intent != null) {
            final String action = intent.getAction();
            if ("com.quatalin.dataManager.action.DOWNLOAD.ALL".equals(action)) {
                // getExtras must be non-null and DOWNLOADING_TYPE present, otherwise the calls
                // below throw NullPointerException.
                isTranslation = intent.getExtras().getBoolean("com.quatalin.dataManager.extra.PARAM2");
                intent.getExtras().getBoolean("IS_COMPLETE_SURAT");
                downloadingType = intent.getExtras().getString("DOWNLOADING_TYPE");
                intent.getExtras().getString("SELECTED_TRANSLATION");
                if (!downloadingType.equalsIgnoreCase("ARABIC")) {
                    fileNames = new ArrayList<>();
                    // These download types end in a NullPointerException.
                    if (downloadingType.equalsIgnoreCase("FULL_SURAT"))
                        throw null;
                    if (downloadingType.equalsIgnoreCase("FULL_PARA"))
                        throw null;
                    if (downloadingType.equalsIgnoreCase("FULL_TRANSLATION_URDU_SURAT"))
                        throw null;
                    if (downloadingType.equalsIgnoreCase("FULL_TRANSLATION_URDU_PARA"))
                        throw null;
                    // The four types named here take the batch download path below; every other
                    // type checks files on disk first.
                    if (!downloadingType.equalsIgnoreCase("DR_FARHAT_HASHMI_SURAT") &&
                            !downloadingType.equalsIgnoreCase("DR_FARHAT_HASHMI_PARA") &&
                            !downloadingType.equalsIgnoreCase("NIGHAT_HASHMI_PARA") &&
                            !downloadingType.equalsIgnoreCase("NIGHAT_HASHMI_SURAT")) {
                        ArrayList<String> requestedFiles = fileNames;
                        // valueOf throws IllegalArgumentException when the uppercased string names
                        // no DownloadingTypes constant.
                        Utilities.DownloadingTypes type = Utilities.DownloadingTypes.valueOf(downloadingType.toUpperCase());
                        String storagePath = Utilities.getBaseDirectory(this);
                        String audioFolder = Utilities.getSubfolder(this);
                        String separator = File.separator;
                        String folder = storagePath + audioFolder + separator;
                        // The target folder depends on the download type.
                        switch (type.ordinal()) {
                            case 9:
                            case 10:
                                folder = Utilities.getBaseDirectory(this) + Utilities.getSubfolder(this) + separator;
                                break;
                            case 11:
                            case 12:
                                folder = Utilities.getBaseDirectory(this) + "urdu" + separator;
                                break;
                            case 14:
                            case 15:
                                folder = Utilities.getBaseDirectory(this) + "DR_FARHAT_HASHMI_SINGLE_AYAT".toLowerCase() + separator;
                                break;
                            default:
                                break;
                        }
                        // Stays null when any requested file is missing.
                        ArrayList<String> existingFiles = new ArrayList<>();
                        // Each path is the folder joined to the file name, for example folder
                        // "/base/urdu/" and "001.mp3" give "/base/urdu/001.mp3"; the first missing
                        // file ends the scan.
                        for (String fileName : requestedFiles) {
                            String filePath = folder + fileName;
                            if (!new File(filePath).exists()) {
                                existingFiles = null;
                                break;
                            }
                            existingFiles.add(folder + fileName);
                        }
                        // Full paths are broadcast only when every requested file already exists;
                        // otherwise the type and translation flag go to AudioDownloadLauncher.
                        if (existingFiles != null) {
                            completedFiles = existingFiles;
                            Intent setIntent = new Intent("download-completed");
                            setIntent.putExtra("json", Utilities.toJson(completedFiles));
                            setIntent.putExtra("isTranslation", isTranslation);
                            sendBroadcast(setIntent);
                        } else {
                            Utilities.DownloadingTypes missingType = Utilities.DownloadingTypes.valueOf(downloadingType.toUpperCase());
                            boolean translation = isTranslation;
                            new AudioDownloadLauncher(null, missingType, null, translation);
                        }
                    } else {
                        names = new ArrayList<>();
                        subfolders=new ArrayList<>();
                        completedFiles = new ArrayList<>();
                        pendingFiles = new ArrayList<>();
                        relativePaths=new ArrayList<>();
                        if (!downloadingType.equalsIgnoreCase("DR_FARHAT_HASHMI_SURAT")
                                && !downloadingType.equalsIgnoreCase("DR_FARHAT_HASHMI_PARA")
                                && !downloadingType.equalsIgnoreCase("NIGHAT_HASHMI_SURAT")
                                && !downloadingType.equalsIgnoreCase("NIGHAT_HASHMI_PARA"))
                            throw null;

                        // With URLs queued, a notification and one pool task per file are started;
                        // otherwise an empty completed list is broadcast.
                        if (names.size() > 0) {
                            ProgressDialog pd = ProgressDialog.show(null, "", "Downloading is in progress");
                            pd.setCancelable(true);
                            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

                            notificationBuilder = new NotificationCompat.Builder(this);
                            notificationBuilder.setContentTitle("Downloading");
                            // The text shows 0 of the batch size, and max 0 with indeterminate
                            // false shows no progress bar.
                            notificationBuilder.setContentText("Downloading 0/" + names.size());
                            notificationBuilder.setSmallIcon(2131232153);
                            notificationBuilder.setProgress(0, 0, false);
                            notificationManager.notify(1, notificationBuilder.build());
                            // Set after notify, so it only applies to notifications built later
                            // from this builder.
                            notificationBuilder.setAutoCancel(false);


                            downloadedCount = 0;
                            // A cached pool adds threads as needed, so the files of a batch can
                            // download in parallel.
                            ExecutorService downloadExecutors = Executors.newCachedThreadPool();
                            ArrayList fileFutures = new ArrayList();
                            // names, relativePaths and subfolders are read at the same index, so
                            // they must have equal length or get throws.
                            for (int i = 0; i < names.size(); i++) {
                                String url = names.get(i);
                                String relativePath = relativePaths.get(i);
                                String fileName = subfolders.get(i);
                                FileDownloadCallable fileDownloadCallable = new FileDownloadCallable();
                                fileDownloadCallable.url = url;
                                // The folder is the base directory of the application context and
                                // the relative path joined with no separator added.
                                fileDownloadCallable.folder = Utilities.getBaseDirectory(Islam360.instance.getApplicationContext())+relativePath;
                                fileDownloadCallable.fileName = fileName;
                                fileFutures.add(downloadExecutors.submit(fileDownloadCallable));
                            }
                            // The wait thread receives the futures in submission order together
                            // with this service.
                            DownloadWaitThread downloadWaitThread=new DownloadWaitThread(this,fileFutures);
                            downloadWaitThread.start();
                        } else {
                            Intent setIntent = new Intent("download-completed");
                            setIntent.putExtra("json", Utilities.toJson(completedFiles));
                            sendBroadcast(setIntent);
                        }
                    }
                }
            }
        }

        // Returns the base Service's default start mode, the same for every path through this
        // method.
        return super.onStartCommand(intent, flags, startId);
    }

    /** Downloads every file of the given type (translations where isTranslation). */
    public static void startActionDownloadAll(android.content.Context context, Utilities.DownloadingTypes type, boolean isTranslation) {
        // The action and extra keys must match those onStartCommand reads; the type travels as its
        // name and is parsed back with valueOf.
        Intent intent = new Intent(context, DownloadService.class);
        intent.setAction("com.quatalin.dataManager.action.DOWNLOAD.ALL");
        intent.putExtra("DOWNLOADING_TYPE", type.name());
        intent.putExtra("com.quatalin.dataManager.extra.PARAM2", isTranslation);
        context.startService(intent);
    }
}
