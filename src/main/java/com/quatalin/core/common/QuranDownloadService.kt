package com.quatalin.core.common

import android.app.Notification
import android.os.Build
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.scheduler.PlatformScheduler
import com.google.android.exoplayer2.scheduler.Scheduler
import com.google.android.exoplayer2.ui.DownloadNotificationHelper
import com.quatalin.R
import com.quatalin.core.AudioDownloadManager
import org.koin.android.ext.android.inject

/**
 * Runs the Quran audio downloads of AudioDownloadManager in the foreground. Callers set the shared
 * fields before each request: downloadName and NOTIFICATION_ID label the work, downloadMax is the
 * number of files queued and downloadProgress counts the finished ones (QuranDownloadListener adds
 * one per completed download), so the notification reads e.g. "Al-Fatihah 3/7".
 */
class QuranDownloadService : DownloadService(
    FOREGROUND_NOTIFICATION_ID, DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL, CHANNEL_ID,
    R.string.exo_download_notification_channel_name, R.string.exo_download_description
) {
    private val audioDownloadManager: AudioDownloadManager by inject()

    override fun getDownloadManager(): DownloadManager = audioDownloadManager.getDownloadManager()

    override fun getScheduler(): Scheduler? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) PlatformScheduler(this, JOB_ID) else null

    override fun getForegroundNotification(downloads: MutableList<Download>, notMetRequirements: Int): Notification {
        val name = downloadName.orEmpty()
        val message = if (downloadMax > 0) "$name $downloadProgress/$downloadMax" else name
        return DownloadNotificationHelper(this, CHANNEL_ID).buildProgressNotification(
            this, R.drawable.notification_icon, null, message, downloads, notMetRequirements
        )
    }

    companion object {
        private const val FOREGROUND_NOTIFICATION_ID = 1002
        private const val CHANNEL_ID = "quran_audio_download"
        private const val JOB_ID = 2223

        @JvmField
        var NOTIFICATION_ID = 0

        @JvmField
        var downloadName: String? = ""

        @JvmField
        var downloadMax = 0

        @JvmField
        var downloadProgress = 0
    }
}
