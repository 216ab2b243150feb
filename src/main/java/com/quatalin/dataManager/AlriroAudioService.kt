/*
 * Plays a playlist of alriro items, handed over in the bind intent, through ExoPlayer and queues
 * background downloads for them in groups of five. onBind reads PlayAlriroOptions. It wraps each
 * item in a looping progressive source that reads through the download cache before HTTP, joins
 * these into one concatenated source, builds the player, registers this service as its listener,
 * queues the first group and attaches a media notification. currentAlriroNo and playList are
 * shared by onBind, onTracksChanged and downloadCurrentChunk. When playback reaches the number
 * stored after the last queued group, the next group is queued. The listener callbacks only fire
 * after onBind has built the player, and onDestroy detaches the notification before releasing it.
 */
package com.quatalin.dataManager

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.util.Log
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.quatalin.core.models.AlriroInfo
import com.quatalin.core.models.AlriroMediaModel
import com.quatalin.core.models.PlayAlriroOptions
import app.data.PreferencesManager
import org.koin.android.ext.android.inject
import app.repository.AudioDownloadRepository
import app.repository.AlriroRepository
import timber.log.Timber
import java.io.IOException
import java.util.Collections

class AlriroAudioService : Service(), Player.Listener {

    /**
     * Created in onBind once the player exists; onDestroy clears its player before the player is
     * released.
     */
    var playerNotificationManager: PlayerNotificationManager? = null
    private val handleAudioFocus = true
    var player: SimpleExoPlayer? = null
    /**
     * Playback reads through this cache, so any item already stored there is served from it rather
     * than fetched again.
     */
    private val downloadCache: Cache by inject()
    private val alriroRepository: AlriroRepository by inject()
    private val downloadManager: DownloadManager by inject()
    val appPreferences: AudioDownloadRepository by inject()
    private val permissionStore: PreferencesManager by inject()
    private val binder = LocalBinder()
    /**
     * Holds -1 when no group is pending. Otherwise it holds the start item's number until the
     * first downloadCurrentChunk call, then the last number of the group just queued.
     */
    private var currentAlriroNo = -1
    /**
     * Filled only in onBind; each bind that carries options appends its items here.
     */
    private var playList = mutableListOf<AlriroInfo>()

    /**
     * Hands the player to bound clients; getPlayer gives null when the bind carried no options,
     * and after onDestroy.
     */
    inner class LocalBinder : Binder() {
        fun getPlayer(): SimpleExoPlayer? = player
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            // Reaching the end of the whole source stops the service; with a repeat mode other
            // than off, ExoPlayer does not enter this state.
            Player.STATE_ENDED -> stopSelf()
            else -> {

            }
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {

        if (isPlaying) {
            Log.d("", "")
        } else {

            // The tag is the AlriroInfo attached in onBind. On every pause or stop, the item is
            // saved through setMedia under its book number, with 0L as the third value.
            player?.currentMediaItem?.localConfiguration?.tag?.let { currentAlriro ->
                if (currentAlriro is AlriroInfo) {
                    alriroRepository.setMedia(
                        currentAlriro.bookNo, AlriroMediaModel(
                            currentAlriro.alriroNo, currentAlriro.kitabId, 0L, currentAlriro.bookNo
                        )
                    )

                }

            }
        }
    }

    // Queues downloads for the group of five alriro that contains the current one.
    fun downloadCurrentChunk() {
        // Groups are taken by playlist position, not by alriro number. With numbers 1–12 and 7
        // current, the groups are 1–5, 6–10 and 11–12, so 6–10 is queued.
        val chunk = playList.chunked(5).find { chunk ->
            chunk.any {
                it.alriroNo == currentAlriroNo
            }
        }

        // Each member of the group is checked on its own: a completed download is skipped and
        // every other state is queued again.
        chunk?.forEach {
            val url = it.url
            try {
                // The URL is also the request id given in addToDownloadQueue, so this lookup finds
                // items that were queued before.
                val existingDownload = downloadManager.downloadIndex.getDownload(url)
                if (existingDownload?.state == Download.STATE_COMPLETED)
                    return@forEach
            } catch (e: IOException) {
                Timber.e(e)
            }

            val mediaItem = MediaItem.fromUri(Uri.parse(it.url))
            val downloadHelper = DownloadHelper.forMediaItem(this, mediaItem)

            downloadHelper.addToDownloadQueue(it)
        }

        // After this call currentAlriroNo holds the last number of the queued group, or -1 when
        // no group contains it.
        currentAlriroNo = chunk?.lastOrNull()?.alriroNo ?: -1
        Timber.i(currentAlriroNo.toString())
    }

    /**
     * Sends the request to AlriroDownloadService with foreground set to true, so the download
     * service is started in the foreground to carry it out.
     */
    private fun DownloadHelper.addToDownloadQueue(alriroInfo: AlriroInfo) {
        val downloadRequest = getDownloadRequest(alriroInfo.url, null)
        DownloadService.sendAddDownload(
            this@AlriroAudioService,
            AlriroDownloadService::class.java,
            downloadRequest, true
        )
    }

    override fun onTracksChanged(tracks: Tracks) {
        // Media ids are set from alriroNo.toString() in onBind, so parsing them back gives the
        // alriro number.
        player?.currentMediaItem?.mediaId?.toInt()?.let {
            // Example: numbers 1–12 starting at 3 queue 1–5 and store 5. When item 5 becomes
            // current, the counter moves to 6, group 6–10 is queued and 10 is stored.
            if (it == currentAlriroNo) {
                // If the incremented number is in no group, downloadCurrentChunk stores -1, and
                // this path queues nothing further.
                if (playList.isNotEmpty()) {
                    currentAlriroNo++
                    downloadCurrentChunk()
                }
            }
        }
    }


    override fun onBind(intent: Intent?): IBinder {

        // Without options the binder is still returned, but no player or notification is built.
        val playOptions = intent?.getParcelableExtra<PlayAlriroOptions>("playOptions")
        if (playOptions != null) {
            val concatenatingMediaSource = ConcatenatingMediaSource()
            playList.addAll(playOptions.playList)

            currentAlriroNo = playOptions.getStart().alriroNo

            val dataSourceFactory = DefaultHttpDataSource.Factory()
            // Reads are served from downloadCache and go to the HTTP factory on a cache miss.
            val cacheDataSourceFactory = CacheDataSource.Factory().setCache(downloadCache)
                .setUpstreamDataSourceFactory(dataSourceFactory)


            playOptions.playList.forEach {
                // The media id and the tag are what onTracksChanged and onIsPlayingChanged read
                // back to identify the item.
                val mediaItem = MediaItem.Builder().setUri(it.url)
                    .setMediaId(it.alriroNo.toString()).setTag(
                        it
                    ).build()


                val mediaSource =
                    ProgressiveMediaSource.Factory(cacheDataSourceFactory, DefaultExtractorsFactory()).createMediaSource(mediaItem)
                // Each item repeats loopCount times before the next one starts; with loopCount 3,
                // items play as A A A B B B.
                val loopingMediaSource = LoopingMediaSource(mediaSource, playOptions.loopCount)
                concatenatingMediaSource.addMediaSource(loopingMediaSource)

            }

            // Handler() binds to the looper of the thread running onBind, so load error events are
            // delivered on that thread.
            concatenatingMediaSource.addEventListener(Handler(), AlriroLoadErrorHandler(concatenatingMediaSource))
            val currentPlayOrder = playOptions.repeatMode
            player = SimpleExoPlayer.Builder(this).build().apply {
                repeatMode = currentPlayOrder
                // Passing true resets the position, so playback starts at the beginning of the
                // concatenated source.
                setMediaSources(listOf<MediaSource>(concatenatingMediaSource), true)
                playWhenReady = handleAudioFocus
                prepare()
                addListener(this@AlriroAudioService)
            }

            // Queues the group holding the start item and moves currentAlriroNo to that group's
            // last number, which onTracksChanged then waits for.
            downloadCurrentChunk()

            // The channel id must match the one given to PlayerNotificationManager below; a null
            // sound keeps updates silent.
            val notificationChannel =
                NotificationChannel("AlriroAudioService", "Alriro Audio Play", NotificationManager.IMPORTANCE_LOW)
            notificationChannel.setSound(null, null)
            val notificationManager: NotificationManager? =
                getSystemService(NotificationManager::class.java)
            notificationManager?.createNotificationChannel(notificationChannel)

            playerNotificationManager =
                PlayerNotificationManager.Builder(this, 1234, "AlriroAudioService").setMediaDescriptionAdapter(AlriroMediaDescriptionAdapter(this)).setNotificationListener(AlriroForegroundController(this)).build()


            playerNotificationManager?.setPlayer(player)


        } else Timber.w("AlriroAudioService params are null")

        return binder
    }


    override fun onDestroy() {
        super.onDestroy()
        // Detaching first stops the notification from touching a released player.
        playerNotificationManager?.setPlayer(null)
        player?.let {
            it.playWhenReady = it.playWhenReady
            it.release()
        }
        player = null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // If the process is killed, the system restarts the service and delivers the last start
        // intent again.
        return START_REDELIVER_INTENT
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // Stops and releases playback on task removal only on Android 13 or later, and only when
        // the stored notification flag is false; the flag counts as true when it was never set.
        if (permissionStore.getBooleanOrDefault("NOTIFICATION_PERMISSION", true).not()
            && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        ) {
            stopSelf()
            player?.apply {
                playWhenReady = playWhenReady
                release()
            }
            player = null
        }
    }


}
