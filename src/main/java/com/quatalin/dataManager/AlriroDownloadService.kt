/*
 * A download service that carries out the alriro download requests sent by AlriroAudioService
 * through sendAddDownload. It returns the injected DownloadManager to the ExoPlayer base class. It
 * also builds the foreground notification, which summarizes the progress of every running
 * download, and supplies a platform scheduler for resuming downloads. onCreate registers an
 * AlriroDownloadListener on the manager, and onDestroy removes that same instance, so the listener
 * only lives as long as the service.
 */
package com.quatalin.dataManager

import android.app.Notification
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.scheduler.PlatformScheduler
import com.google.android.exoplayer2.util.Util
import com.quatalin.R
import org.koin.android.ext.android.inject
import app.repository.AudioDownloadRepository

/**
 * Arguments are the foreground notification id, the update interval, the channel id used again in
 * getForegroundNotification, and the string resources for the channel name and description.
 */
class AlriroDownloadService : DownloadService(
    1001, DownloadService.DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL, "Islam360Audio", R.string.exo_download_notification_channel_name, R.string.exo_download_description
) {
    private val alriroDownloadManager: DownloadManager by inject()
    val appPreferences: AudioDownloadRepository by inject()
    private var downloadListener: AlriroDownloadListener? = null


    override fun getDownloadManager() = alriroDownloadManager


    // Builds the progress notification shown while downloads are running or being removed.
    override fun getForegroundNotification(downloads: MutableList<Download>, notMetRequirements: Int): Notification {

        val builder = NotificationCompat.Builder(applicationContext, "Islam360Audio")
        val message = getString(R.string.exo_download_description)

        var progressSum = 0f
        var downloadTaskCount = 0
        var allDownloadPercentagesUnknown = true
        var haveDownloadedBytes = false
        var haveDownloadTasks = false
        var haveRemovingTasks = false
        // Only downloading and restarting items add to the average; removing items only change the
        // title, and every other state is ignored.
        for (i in downloads.indices) {
            val download = downloads[i]
            when (download.state) {
                Download.STATE_DOWNLOADING, Download.STATE_RESTARTING -> {
                    val p = download.percentDownloaded
                    // Unknown percentages add nothing to the sum but still count in
                    // downloadTaskCount. With one item at 40 and one unknown, progress is 40 / 2 =
                    // 20.
                    if (p != C.PERCENTAGE_UNSET.toFloat()) {
                        allDownloadPercentagesUnknown = false
                        progressSum += p
                    }
                    if (download.bytesDownloaded > 0) {
                        haveDownloadedBytes = true
                    }
                    downloadTaskCount++
                    haveDownloadTasks = true
                }

                Download.STATE_REMOVING -> haveRemovingTasks = true
                else -> {}
            }
        }

        // A value of 0 means no title; the download text takes precedence over the removing text.
        val titleStringId =
            if (haveDownloadTasks) R.string.exo_download_notification_content_text else if (haveRemovingTasks) R.string.exo_download_removing else 0

        val progress: Int
        val indeterminate: Boolean
        if (haveDownloadTasks) {
            progress = (progressSum / downloadTaskCount).toInt()
            // The bar spins only when no percentage is known but some bytes have arrived. If
            // nothing is known and no bytes have arrived, a fixed bar at the computed value is
            // shown.
            indeterminate = allDownloadPercentagesUnknown && haveDownloadedBytes
        } else {
            // With no active downloads, the bar is always indeterminate at 0.
            progress = 0
            indeterminate = true
        }

        builder.setSmallIcon(R.drawable.notification_icon)
        builder.setContentTitle(if (titleStringId == 0) null else resources.getString(titleStringId))
        builder.setContentIntent(null)
        val builder1: NotificationCompat.BigTextStyle? =
            message?.let { NotificationCompat.BigTextStyle().bigText(it) }
        builder.setStyle(builder1)
        builder.setProgress(100, progress, indeterminate)
        builder.setOngoing(true)
        builder.setShowWhen(false)
        if (Util.SDK_INT >= Build.VERSION_CODES.S) {
            // On Android 12 and later, this shows the foreground notification immediately instead
            // of letting the system delay it.
            builder.setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
        }
        return builder.build()
    }

    // Scheduler that restarts the service when downloads can continue.
    override fun getScheduler(): PlatformScheduler? {
        return if (Util.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) PlatformScheduler(this, 2222) else null
    }


    override fun onCreate() {
        super.onCreate()
        val downloadManager = getDownloadManager()
        val listener = AlriroDownloadListener(this)
        downloadListener = listener
        // The listener is kept in a field so that onDestroy can remove the same instance.
        downloadManager.addListener(listener)

    }

    override fun onDestroy() {
        downloadListener?.let { getDownloadManager().removeListener(it) }
        downloadListener = null
        super.onDestroy()
    }
}
