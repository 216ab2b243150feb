/*
 * Foreground service that owns an ExoPlayer and a media notification bound to it. A client binds
 * through LocalBinder to reach the player. Each onStartCommand puts the service in the foreground,
 * then builds notification content from the "audioMetadata" extra and swaps in a fresh
 * PlayerNotificationManager. Every media item transition writes the item's URI and the current
 * time to the audio download log. The service stops itself when playback ends, when the current
 * notification is cancelled, or when the task is removed under the Android 13 permission
 * condition.
 */
package com.quatalin.quran

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.quatalin.common.PlaybackNotificationAdapter
import com.quatalin.common.QuranNotificationProvider
import com.quatalin.core.models.AudioDownloadLog
import com.quatalin.model.DefaultAudioMetadata
import com.quatalin.model.QuranNotificationModel
import app.repository.AudioDownloadRepository
import org.koin.android.ext.android.get
import app.data.AppConstants
import app.data.PreferencesManager

class AudioService : Service() {
    /**
     * Returned from onBind so that a client in the same process can reach the service and its
     * player directly.
     */
    inner class LocalBinder : Binder() {
        val service: AudioService get() = this@AudioService
    }

    var player: ExoPlayer? = null
    private var notificationManager: PlayerNotificationManager? = null
    /**
     * This string is the channel ID for the channel, the placeholder notification and the
     * PlayerNotificationManager, so all three must use the same value.
     */
    private val channelName = "Audio notification"
    private var source: String? = null
    /**
     * The placeholder and the player notification share this ID, so the media notification
     * replaces the placeholder instead of adding a second one.
     */
    private val notificationId = 333
    private val preferencesLazy: PreferencesManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get()
    }
    private val downloadLogLazy: AudioDownloadRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get()
    }

    override fun onBind(intent: Intent?): IBinder {
        // The system normally calls onBind once for the first client, so source keeps that
        // client's destination; a null value is logged as "quran".
        source = intent?.getStringExtra(AppConstants.DESTINATION_KEY)
        return LocalBinder()
    }

    override fun onCreate() {
        super.onCreate()

        player = ExoPlayer.Builder(this).build().apply {
            addListener(object : Player.Listener {
                // STATE_ENDED means the queue has finished; stopSelf ends the started state, and
                // onDestroy releases the player once no client remains bound.
                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    if (playbackState == Player.STATE_ENDED) {
                        stopSelf()
                    }
                }

                override fun onMediaItemTransition(mediaItem: com.google.android.exoplayer2.MediaItem?, reason: Int) {
                    // Items without a local configuration or URI are not logged; otherwise each
                    // transition writes a log entry keyed by the URI string with the current time.
                    mediaItem?.localConfiguration?.uri?.let { uri ->
                        downloadLogLazy
                            .insertAudioDownloadLog(
                                AudioDownloadLog(
                                    downloadId = uri.toString(),
                                    lastAccessedTime = System.currentTimeMillis(),
                                    fileType = source ?: "quran"
                                )
                            )
                    }
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The manager is detached before the release so that it stops reading from a released
        // player.
        notificationManager?.setPlayer(null)
        player?.release()
        player = null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val channel =
            NotificationChannel(
                channelName,
                "Notification for audio",
                NotificationManager.IMPORTANCE_LOW
            )
        channel.setSound(null, null)
        val systemService = getSystemService(NotificationManager::class.java)
        systemService?.createNotificationChannel(channel)
        val notification = NotificationCompat.Builder(this, channelName).build()
        // The service becomes foreground at once with an empty notification; the
        // PlayerNotificationManager later posts under the same ID.
        startForeground(notificationId, notification)
        val data = intent?.getParcelableExtra<QuranNotificationModel>("audioMetadata")
        val metaDataTitle = data?.let {
            QuranNotificationProvider(
                data,
                this
            )
        } ?: PlaybackNotificationAdapter(DefaultAudioMetadata())
        // The replaced manager is detached first; its cancel callback then finds no manager and
        // leaves the service running.
        notificationManager?.let { old ->
            notificationManager = null
            old.setPlayer(null)
        }
        notificationManager = PlayerNotificationManager.Builder(
            this, notificationId, channelName
        )
            .setMediaDescriptionAdapter(metaDataTitle)
            .setNotificationListener(object : PlayerNotificationManager.NotificationListener {
                override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
                    if (notificationManager != null) stopSelf()
                }

                override fun onNotificationPosted(
                    notificationId: Int,
                    notification: Notification,
                    ongoing: Boolean
                ) {
                    // While the notification is ongoing the service stays in the foreground;
                    // otherwise stopForeground(false) drops it to the background but keeps the
                    // notification visible.
                    if (ongoing) {
                        startForeground(notificationId, notification)
                    } else {
                        stopForeground(false)
                    }
                }
            })
            .build().apply {
                setPlayer(player)
            }
        return START_NOT_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // The service is torn down with the task only when the stored NOTIFICATION_PERMISSION flag
        // is false (it defaults to true) and the device runs Android 13 or later; in every other
        // case playback continues.
        if (preferencesLazy
                .getBooleanOrDefault("NOTIFICATION_PERMISSION", true)
                .not() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        ) {
            stopSelf()
            player?.let { exo ->
                exo.seekTo(exo.currentPosition)
                exo.release()
            }
            // Clearing the field makes the later onDestroy skip a second release.
            player = null
        }
    }
}
