/*
 * Started service that turns a list of relative item paths into download URLs for files not yet on
 * disk, then downloads them one after another under a progress notification. onStartCommand parses
 * each item's leading segment into a Utilities.DownloadingTypes value, builds a UrlManagerEntity
 * for each missing file and fills downloadUrls; pendingDownloads is then a queue copy of that
 * list. startNextDownload takes the head of the queue and hands it to a FileDownloadTask. The
 * task's onComplete callback updates the count and the notification, then either starts the next
 * entry or stops the service. initNotification must run after downloadUrls is filled, because its
 * first progress text uses that list's size.
 */
package com.quatalin.dataManager;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import com.google.gson.Gson;
import com.quatalin.R;
import com.quatalin.common.Utilities;
import com.quatalin.entity.UrlManagerEntity;

import app.audio.download.FileDownloadTask;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;

import androidx.core.app.NotificationCompat;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class FileDownloadService extends Service {

    public static final int ZERO = 0;
    /**
     * The same binder instance is returned for every bind; it exposes nothing beyond Binder
     * itself.
     */
    public final LocalBinder binder = new LocalBinder();
    public NotificationManager notificationManager;
    public NotificationCompat.Builder notificationBuilder;
    /**
     * All files that were missing for the current start command; its size is the total shown in
     * the progress text and the divisor of the percentage.
     */
    public ArrayList<UrlManagerEntity> downloadUrls;
    /**
     * Queue of entries not yet handed to a download task, consumed from the head by
     * startNextDownload.
     */
    public LinkedList<UrlManagerEntity> pendingDownloads;
    /**
     * Number of finished downloads in the current batch, reset to ZERO before the first download
     * starts.
     */
    public int downloadedCount;
    /**
     * Set to true when the first requested item already exists; nothing in this class resets it.
     */
    public boolean alreadyExists;

    /**
     * Intent action and extra key a caller must use; onStartCommand ignores any other action.
     */
    private static final String ACTION_DOWNLOAD = "com.quatalin.dataManager.action.DOWNLOAD";
    private static final String EXTRA_PARAM1 = "com.quatalin.dataManager.extra.FILE.LIST";

    /**
     * Creates the notification channel and posts the initial 0/N progress notification; it reads
     * downloadUrls, so it has to be called after that list is built.
     */
    public final void initNotification() {
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        String channelId = "AudioDownload";
        CharSequence channelName = "Media Library";
        int importance = NotificationManager.IMPORTANCE_HIGH;
        // The importance passed here is lowered below before the channel is registered; the app
        // cannot change a channel's importance after createNotificationChannel, so this order
        // matters.
        NotificationChannel mChannel = new NotificationChannel(channelId, channelName, importance);
        // A null sound keeps the repeated progress updates silent.
        mChannel.setSound(null, null);
        mChannel.setImportance(NotificationManager.IMPORTANCE_LOW);
        notificationManager.createNotificationChannel(mChannel);
        notificationBuilder = new NotificationCompat.Builder(this, channelId);
        notificationBuilder.setContentTitle("Downloading");
        notificationBuilder.setContentText("Downloading 0/" + downloadUrls.size());
        notificationBuilder.setSmallIcon(R.drawable.ic_stat_sync);
        notificationBuilder.setProgress(100, 0, false);
        Notification notification = notificationBuilder.build();
        // onComplete reuses the id android.R.attr.id, so each update replaces this notification
        // instead of adding a new one.
        notificationManager.notify(android.R.attr.id, notification);
        // Set after the build above, so it only affects notifications built later.
        notificationBuilder.setAutoCancel(false);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {

        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_DOWNLOAD.equals(action)) {
                Bundle extras = intent.getExtras();
                // Each item is a relative path whose first segment names a download type, for
                // example type/name.mp3 or type/folder/name.mp3.
                ArrayList<String> list = extras.getStringArrayList(EXTRA_PARAM1);
                try {
                    // Rebuilt on each start command, so entries collected for an earlier batch are
                    // dropped from this list.
                    downloadUrls = new ArrayList<UrlManagerEntity>();
                    File fileChk = new File(Utilities.getBaseDirectory(this) + list.get(0));
                    // Only the first item is checked: if it already exists under the base
                    // directory, the whole list is skipped, even when later items are missing.
                    if (fileChk.exists()) {
                        alreadyExists = true;
                        // Thrown only to jump to the catch below; the exception type has no
                        // further meaning.
                        throw new NullPointerException();
                    } else {
                        for (String item : list) {

                            // valueOf throws IllegalArgumentException when the upper-cased first
                            // segment matches no constant. That aborts the whole batch through the
                            // outer catch and discards the entries already collected.
                            Utilities.DownloadingTypes types = Utilities.DownloadingTypes.valueOf(item.split("/")[0].toUpperCase());
                            String downloadPath = Utilities.getBaseDirectory(this);
                            String tempUrl = "";
                            UrlManagerEntity entity;
                            File checkFile;
                            // cases are the ordinals of Utilities.DownloadingTypes
                            switch (types.ordinal()) {
                                // Three-segment items: both the folder and the file name go into
                                // the URL format string, and the entity keeps type/folder as its
                                // relative folder; for type/album/x.mp3 that is folder type/album
                                // and name x.mp3.
                                case 0: {
                                    String[] splitted = item.split("/");
                                    String folderName = splitted[1];
                                    String fileName = splitted[2];
                                    String filePath = splitted[0] + "/" + folderName;
                                    checkFile = new File(downloadPath + filePath + "/" + fileName);
                                    // Existence checks in every case mean a repeated request only
                                    // downloads the files still missing.
                                    if (!checkFile.exists()) {
                                        tempUrl = getResources().getString(2132019712, "https://media.example/content/", folderName, fileName);
                                        entity = new UrlManagerEntity(tempUrl, filePath, fileName);
                                        downloadUrls.add(entity);
                                    }
                                    break;
                                }

                                // Strips only the upper-case .MP3 suffix; replace is
                                // case-sensitive, so a lower-case .mp3 name keeps its extension in
                                // the URL.
                                case 1: {
                                    String[] splitted = item.split("/");
                                    String fileName = splitted[1];
                                    String filePath = splitted[0];
                                    checkFile = new File(downloadPath + item);
                                    if (!checkFile.exists()) {
                                        tempUrl = getResources().getString(2132019714, "https://media.example/content/", fileName.replace(".MP3", ""));
                                        entity = new UrlManagerEntity(tempUrl, filePath, fileName);
                                        downloadUrls.add(entity);
                                    }
                                    break;
                                }

                                // Same as the previous case but strips the lower-case .mp3, so the
                                // name 12.mp3 becomes 12 in the URL.
                                case 2: {
                                    String[] splitted = item.split("/");
                                    String fileName = splitted[1];
                                    String filePath = splitted[0];
                                    checkFile = new File(downloadPath + item);
                                    if (!checkFile.exists()) {
                                        tempUrl = getResources().getString(2132019713, "https://media.example/content/", fileName.replace(".mp3", ""));
                                        entity = new UrlManagerEntity(tempUrl, filePath, fileName);
                                        downloadUrls.add(entity);
                                    }
                                    break;
                                }

                                // Same shape as the case above, with a different format resource.
                                case 4: {
                                    String[] splitted = item.split("/");
                                    String fileName = splitted[1];
                                    String filePath = splitted[0];
                                    checkFile = new File(downloadPath + item);
                                    if (!checkFile.exists()) {
                                        tempUrl = getResources().getString(2132019718, "https://media.example/content/", fileName.replace(".mp3", ""));
                                        entity = new UrlManagerEntity(tempUrl, filePath, fileName);
                                        downloadUrls.add(entity);
                                    }
                                    break;
                                }

                                // Two ordinals share one URL pattern built from
                                // R.string.quranAlbum.
                                case 6:
                                case 7: {
                                    String[] splittedQuranAlbum = item.split("/");
                                    String fileNameQuranAlbum = splittedQuranAlbum[1];
                                    String filePathNameQuranAlbum = splittedQuranAlbum[0];
                                    checkFile = new File(downloadPath + item);
                                    if (!checkFile.exists()) {

                                        tempUrl = getResources().getString(R.string.quranAlbum, "https://media.example/content/", fileNameQuranAlbum.replace(".mp3", ""));
                                        entity = new UrlManagerEntity(tempUrl, filePathNameQuranAlbum, fileNameQuranAlbum);
                                        downloadUrls.add(entity);
                                    }
                                    break;
                                }

                                // Unlike the audio cases above, the file name goes into the URL
                                // with its extension.
                                case 14: {
                                    String[] splitted = item.split("/");
                                    String fileName = splitted[1];
                                    String filePath = splitted[0];
                                    checkFile = new File(downloadPath + item);
                                    if (!checkFile.exists()) {
                                        tempUrl = getResources().getString(2132019717, "https://media.example/content/", fileName);
                                        entity = new UrlManagerEntity(tempUrl, filePath, fileName);
                                        downloadUrls.add(entity);
                                    }
                                    break;
                                }

                                case 17: {
                                    String[] splitted = item.split("/");
                                    String fileName = splitted[1];
                                    String filePath = splitted[0];
                                    checkFile = new File(downloadPath + item);
                                    if (!checkFile.exists()) {
                                        tempUrl = getResources().getString(2132019743, "https://media.example/content/", fileName);
                                        entity = new UrlManagerEntity(tempUrl, filePath, fileName);
                                        downloadUrls.add(entity);
                                    }
                                    break;
                                }

                                // Three segments like case 0, but the existence check uses the
                                // item as given and .mp3 is stripped from the file name for the
                                // URL; the entity's folder is the first two segments joined.
                                case 19: {
                                    String[] splitedSalaatticTopicDownload = item.split("/");
                                    String salaatticTopicfileNameDownload = splitedSalaatticTopicDownload[1];
                                    String salaatticTopicfileName2Download = splitedSalaatticTopicDownload[2];
                                    String salaatticTopicfilePathDownload = splitedSalaatticTopicDownload[0] + "/" + salaatticTopicfileNameDownload;
                                    checkFile = new File(downloadPath + item);
                                    if (!checkFile.exists()) {
                                        tempUrl = getResources().getString(R.string.audio_album, "https://media.example/content/", salaatticTopicfileNameDownload, salaatticTopicfileName2Download.replace(".mp3", ""));
                                        entity = new UrlManagerEntity(tempUrl, salaatticTopicfilePathDownload, salaatticTopicfileName2Download);
                                        downloadUrls.add(entity);
                                    }
                                    break;
                                }

                                case 23: {
                                    String[] splitted = item.split("/");
                                    String fileName = splitted[1];
                                    String filePath = splitted[0];
                                    checkFile = new File(downloadPath + item);
                                    if (!checkFile.exists()) {
                                        tempUrl = getResources().getString(2132019733, "https://media.example/content/", fileName);
                                        entity = new UrlManagerEntity(tempUrl, filePath, fileName);
                                        downloadUrls.add(entity);
                                    }
                                    break;
                                }

                                // The URL gets the second and third segments joined by a slash,
                                // for example album/x.mp3 from type/album/x.mp3, while the entity
                                // keeps type/album as its folder and x.mp3 as its name.
                                case 25: {
                                    String[] splitted = item.split("/");
                                    String fileName = splitted[2];
                                    String filePath = splitted[0] + "/" + splitted[1];
                                    checkFile = new File(downloadPath + item);
                                    if (!checkFile.exists()) {
                                        tempUrl = getResources().getString(2132019738, "https://media.example/content/", splitted[1] + "/" + splitted[2]);
                                        entity = new UrlManagerEntity(tempUrl, filePath, fileName);
                                        downloadUrls.add(entity);
                                    }
                                    break;
                                }

                                case 31: {
                                    String[] splitted = item.split("/");
                                    String fileName = splitted[1];
                                    String filePath = splitted[0];
                                    checkFile = new File(downloadPath + item);
                                    if (!checkFile.exists()) {
                                        tempUrl = getResources().getString(2132019746, "https://media.example/content/", fileName);
                                        entity = new UrlManagerEntity(tempUrl, filePath, fileName);
                                        downloadUrls.add(entity);
                                    }
                                    break;
                                }

                                // The three translation cases share R.string.translation and
                                // differ only in the language segment passed to it.
                                case 32: {
                                    String[] splittedArabic = item.split("/");
                                    String fileNameArabic = splittedArabic[1];
                                    String filePathNameArabic = splittedArabic[0];
                                    checkFile = new File(downloadPath + item);
                                    if (!checkFile.exists()) {

                                        tempUrl = getResources().getString(R.string.translation, "https://media.example/content/", "arabic", fileNameArabic);
                                        entity = new UrlManagerEntity(tempUrl, filePathNameArabic, fileNameArabic);
                                        downloadUrls.add(entity);
                                    }
                                    break;
                                }

                                case 33: {
                                    String[] splittedUrdu = item.split("/");
                                    String fileNameUrdu = splittedUrdu[1];
                                    String filePathNameUrdu = splittedUrdu[0];
                                    checkFile = new File(downloadPath + item);
                                    if (!checkFile.exists()) {

                                        tempUrl = getResources().getString(R.string.translation, "https://media.example/content/", "urdu", fileNameUrdu);
                                        entity = new UrlManagerEntity(tempUrl, filePathNameUrdu, fileNameUrdu);
                                        downloadUrls.add(entity);
                                    }
                                    break;
                                }

                                case 34: {
                                    String[] splittedEnglish = item.split("/");
                                    String fileNameEnglish = splittedEnglish[1];
                                    String filePathNameEnglish = splittedEnglish[0];
                                    checkFile = new File(downloadPath + item);
                                    if (!checkFile.exists()) {

                                        tempUrl = getResources().getString(R.string.translation, "https://media.example/content/", "english", fileNameEnglish);
                                        entity = new UrlManagerEntity(tempUrl, filePathNameEnglish, fileNameEnglish);
                                        downloadUrls.add(entity);
                                    }
                                    break;
                                }

                                case 35: {
                                    String[] splitted = item.split("/");
                                    String fileName = splitted[1];
                                    String filePath = splitted[0];
                                    checkFile = new File(downloadPath + item);
                                    if (!checkFile.exists()) {
                                        tempUrl = getResources().getString(2132019742, "https://media.example/content/", fileName);
                                        entity = new UrlManagerEntity(tempUrl, filePath, fileName);
                                        downloadUrls.add(entity);
                                    }
                                    break;
                                }

                                case 36: {
                                    String[] splitted = item.split("/");
                                    String fileName = splitted[1];
                                    String filePath = splitted[0];
                                    checkFile = new File(downloadPath + item);
                                    if (!checkFile.exists()) {
                                        tempUrl = getResources().getString(2132019730, "https://media.example/content/", fileName);
                                        entity = new UrlManagerEntity(tempUrl, filePath, fileName);
                                        downloadUrls.add(entity);
                                    }
                                    break;
                                }

                                case 38: {
                                    String[] splitted = item.split("/");
                                    String fileName = splitted[1];
                                    String filePath = splitted[0];
                                    checkFile = new File(downloadPath + item);
                                    if (!checkFile.exists()) {
                                        tempUrl = getResources().getString(2132019720, "https://media.example/content/", fileName);
                                        entity = new UrlManagerEntity(tempUrl, filePath, fileName);
                                        downloadUrls.add(entity);
                                    }
                                    break;
                                }

                                // Ordinals without a case, such as 3 or 5, add nothing, so those
                                // items are ignored without any error.
                                default:
                                    break;
                            }
                        }

                        // Logged before the empty check, so an empty batch logs [].
                        Log.i("URL", new Gson().toJson(downloadUrls));
                        if (downloadUrls.size() > 0) {
                            // The queue is a copy, so polling it leaves downloadUrls and its size,
                            // the progress total, unchanged.
                            pendingDownloads = new LinkedList<>(downloadUrls);
                            downloadedCount = ZERO;
                            // The notification must exist before startNextDownload, because its
                            // callback updates it.
                            initNotification();
                            startNextDownload();
                        } else {
                            // Nothing missing means nothing to do; this jumps to the catch in the
                            // same way as the guard above.
                            throw new NullPointerException();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // With START_NOT_STICKY the system does not recreate the service to redeliver this intent
        // if the process is killed.
        return START_NOT_STICKY;
    }

    /**
     * Polls the next entry and starts its download. The queue must not be empty, which holds
     * because onStartCommand calls this only for a non-empty list and onComplete calls it only
     * when entries remain.
     */
    public final void startNextDownload() {
        final UrlManagerEntity entity = pendingDownloads.poll();
        new FileDownloadTask(entity.getUrl(), entity.getPath(), entity.getFileName(), new DownloadCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onComplete() {
                notificationBuilder.setContentTitle("Downloading");
                // The pre-increment makes the text count the file just finished: the first
                // completion of five reads 1/5.
                notificationBuilder.setContentText("Downloading " + ++downloadedCount + "/" + downloadUrls.size());
                float per = 0;
                try {
                    // Integer division happens before widening to float: 2 of 3 gives 66. Any
                    // exception here is reported to Crashlytics and leaves the percentage at 0.
                    per = (downloadedCount * 100) / (downloadUrls.size());
                } catch (Exception e) {
                    e.printStackTrace();
                    try {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }

                String TAG = FileDownloadService.class.getName();
                Log.e(TAG, " " + per);
                notificationBuilder.setProgress(100, (int) per, false);
                // Same id as in initNotification, so this replaces the progress notification.
                notificationManager.notify(android.R.attr.id, notificationBuilder.build());
                Log.e("Download progress", "" + downloadedCount);
                // An empty queue means the entry that just completed was the last one handed out.
                if (pendingDownloads.size() == 0) {
                    // cancelAll removes every notification the app has posted, not only the
                    // progress one.
                    notificationManager.cancelAll();
                    stopSelf();
                } else {
                    startNextDownload();
                }
            }

            @Override
            public void onFailure() {
            }

        });
    }

    /**
     * Callbacks that a FileDownloadTask receives; in this class only onComplete has a body.
     */
    public interface DownloadCallback {
        void onSuccess();

        void onComplete();

        void onFailure();
    }

    /**
     * Returned by onBind; it declares no members, so a bound client gets no access to the service
     * through it.
     */
    public final class LocalBinder extends Binder {

    }
}
