/*
 * Plays azan audio in a started foreground service that cannot be bound. onCreate enters the
 * foreground at once with a fixed notification. A "startService" intent carries a Prayer: on a
 * main-thread coroutine it posts that prayer's notification and, when the prayer has a voice URI,
 * builds a fresh player for it. A "stopService" intent cancels that notification, releases the
 * player and stops the service. The service also stops itself when playback ends, and onDestroy
 * releases the player and cancels the pending coroutine.
 */
package com.quatalin.dataManager

import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.net.Uri
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.common.collect.ImmutableList
import com.quatalin.NotificationHelper
import com.quatalin.R
import com.quatalin.core.models.Prayer
import app.data.NotificationUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class PrayerAudioService : Service(), Player.Listener {
    var player: SimpleExoPlayer? = null
    private val azanRepository: NotificationHelper by inject()
    private var notificationManager: NotificationManager? = null
    private var notificationJob: Job? = null

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()

        // Kept for both actions, which post and cancel the prayer notification under the same id.
        notificationManager = NotificationUtils.getNotificationManager(this)

        val notification =
            NotificationCompat.Builder(this, "PrayerAudioService").setSmallIcon(R.drawable.pray).setContentText("Azaan is playing in SampleApp")
                .build()

        // Entering the foreground in onCreate means it happens before any start command is
        // handled.
        startForeground(435444, notification)
    }

    override fun onDestroy() {
        super.onDestroy()
        player?.release()
        player = null
        notificationJob?.cancel()
    }


    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_ENDED) stopSelf()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        when (intent?.action) {
            "startService" -> {
                val prayer = intent.getParcelableExtra<Prayer>("prayer")

                prayer?.let {
                    // Each start replaces notificationJob, so onDestroy can only cancel the most
                    // recent coroutine.
                    notificationJob = CoroutineScope(Dispatchers.Main).launch {
                        azanRepository.buildPrayerNotification(this@PrayerAudioService, it).apply {
                            val pi = action.firstOrNull()?.pi
                            val notification = NotificationUtils.buildNotification(this@PrayerAudioService, this, pi)
                            // This id differs from the foreground one, so the stop action removes
                            // only the prayer notification and leaves the foreground notification
                            // to the service.
                            notificationManager?.notify(435445, notification)

                        }

                        // When there is no voice URI, only the notification is posted, and the
                        // service keeps running until "stopService" arrives or it is destroyed.
                        it.azanVoiceUriString?.let { uri ->
                            // A new azan replaces the player of the previous one.
                            player?.release()
                            player = SimpleExoPlayer.Builder(this@PrayerAudioService).build().apply {
                                val mediaItem = MediaItem.fromUri(Uri.parse(uri))
                                setMediaItems(ImmutableList.of(mediaItem))
                                playWhenReady = true
                                prepare()
                                addListener(this@PrayerAudioService)
                            }
                        }
                    }
                }

            }


            "stopService" -> {
                // Cancels the prayer notification, releases the player, then stops; the
                // STATE_ENDED callback takes the same stop path once the audio ends on its own.
                notificationManager?.cancel(435445)
                player?.release()
                player = null
                stopSelf()

            }


        }
        // Not sticky, so the system does not restart the service with a null intent.
        return START_NOT_STICKY
    }


}
