/*
 * Bottom-sheet fragment that plays audio through a bound AudioService. Binding serviceConnection
 * takes the service's player, starts the service in the foreground with a plain intent, registers
 * this fragment as listener and plays any mediaSource set beforehand. Player callbacks write
 * playerState, and reaching the end rewinds the current item and pauses, leaving the player and
 * service alive. stopPlayback posts ON_STOP_PLAYER and then does the full teardown: stop, release,
 * stop the service and unbind.
 */
package app.player

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.lifecycle.MutableLiveData
import app.data.OneTimeValue
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.Player
import com.quatalin.common.ThemedBottomSheetFragment
import com.quatalin.core.common.enums.PlayEvents
import com.quatalin.quran.AudioService
import androidx.core.content.ContextCompat
import com.google.android.exoplayer2.audio.AudioAttributes

open class PlayerFragment : ThemedBottomSheetFragment(), Player.Listener {

    @JvmField var player: ExoPlayer? = null

    var mediaSource: ConcatenatingMediaSource? = null

    val playEvents = MutableLiveData<OneTimeValue<PlayEvents>>()

    // Starts in the idle state (1)
    val playerState = MutableLiveData<Int>(1)

    val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            // Any binder other than AudioService.LocalBinder is ignored.
            if (iBinder is AudioService.LocalBinder) {
                player = iBinder.service.player
                activity?.let {
                    ContextCompat.startForegroundService(it, Intent(it, AudioService::class.java))
                }
                if (activity != null) {
                    player?.playWhenReady = false
                    playEvents.postValue(OneTimeValue(PlayEvents.BIND_PLAYER_VIEW))
                    player?.addListener(this@PlayerFragment)
                    val audioAttributes =
                        AudioAttributes.Builder().setContentType(1).setFlags(0).setUsage(1).setAllowedCapturePolicy(1).setSpatializationBehavior(0).build()
                    // false leaves audio focus handling off.
                    player?.setAudioAttributes(audioAttributes, false)
                }
                player?.apply {
                    mediaSource?.let {
                        setMediaSource(it)
                    }
                    // Ends with playWhenReady true, so the player starts once prepared despite the
                    // false set above.
                    playWhenReady = true
                    prepare()
                }
            }
        }

        override fun onServiceDisconnected(componentName: ComponentName) {}
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        playerState.setValue(playbackState)
        // 3: ready, 4: ended
        if (playWhenReady && playbackState == 3) {
            player?.getCurrentMediaItem()
        } else if (playWhenReady && playbackState == 4) {
            // Example: if item 2 ended, the player seeks to item 2 at 0 ms and pauses, ready to
            // replay it.
            player?.let {
                val latestIndex = it.currentMediaItemIndex
                it.seekTo(latestIndex, 0L)
            }
            player?.playWhenReady = false
        }
    }

    fun onSeekProcessed() {
        player?.getCurrentMediaItem()
    }

    /**
     * Drops this fragment's earlier binding before a new source is bound, so the next bind hands
     * the player over again (onServiceConnected) and applies the new mediaSource.
     */
    fun prepareAudioService() {
        // Removing the listener stops callbacks into this fragment; unbindService throws when the
        // connection isn't registered, and the empty catch absorbs that.
        player?.removeListener(this)
        try {
            activity?.unbindService(serviceConnection)
        } catch (e: Exception) {
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        playerState.setValue(playbackState)
    }

    override fun onPlayerError(playbackException: PlaybackException) {}

    fun stopPlayback() {
        // The event is posted before teardown; through postValue, observers receive it later on
        // the main thread.
        playEvents.postValue(OneTimeValue(PlayEvents.ON_STOP_PLAYER))
        player?.stop()
        player?.release()
        try {
            activity?.let {
                val startService = Intent(it, AudioService::class.java)
                it.stopService(startService)
                it.unbindService(serviceConnection)
            }
        } catch (e: Exception) {
        }
    }

}
