package app.player

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.lifecycle.F_2
import app.data.OneTimeValue
import com.google.android.exoplayer2.A_2
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.source.d_2
import com.google.android.exoplayer2.u_2
import com.quatalin.common.ThemedBottomSheetFragment
import com.quatalin.core.common.enums.PlayEvents
import com.quatalin.quran.AudioService
import v1.ColorResources

/**
 * Mirrors every state the bound player reports into playerState, which starts at 1 before any
 * callback arrives.
 */
open class PlayerFragment : ThemedBottomSheetFragment(), u_2.c_2 {

    private var player: A_2? = null

    var mediaSource: d_2? = null

    val playEvents = F_2<OneTimeValue<PlayEvents>>()

    // Starts in the idle state (1)
    val playerState = F_2<Int>(1)

    /**
     * Starting the service as a foreground service happens on each connect. Listener and audio
     * attributes are set only while attached, but the media source, if set, is applied either way.
     */
    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            if (iBinder is AudioService.LocalBinder) {
                player = iBinder.service.player
                activity?.let {
                    ColorResources.startForegroundService(it, Intent(it, AudioService::class.java))
                }
                if (activity != null) {
                    player?.n(false)
                    playEvents.i(OneTimeValue(PlayEvents.BIND_PLAYER_VIEW))
                    player?.Q(this@PlayerFragment)
                    val audioAttributes =
                        com.google.android.exoplayer2.audio.a_2(1, 0, 1, 1, 0)
                    player?.m0(audioAttributes)
                }
                player?.apply {
                    mediaSource?.let {
                        l0(it)
                    }
                    n(true)
                    i()
                }
            }
        }

        override fun onServiceDisconnected(componentName: ComponentName) {}
    }

    override fun C0(playbackState: Int, playWhenReady: Boolean) {
        // The state is published before any reaction below, so observers see the new state first.
        playerState.k(playbackState)
        // 3: ready, 4: ended
        if (playWhenReady && playbackState == 3) {
            player?.i()
        } else if (playWhenReady && playbackState == 4) {
            player?.let {
                val latestIndex = it.V()
                it.d(latestIndex, 5, 0L, false)
            }
            player?.n(false)
        }
    }

    override fun D0() {
        player?.i()
    }

    override fun G(playbackState: Int) {
        playerState.k(playbackState)
    }

    override fun m0(playbackException: PlaybackException) {}

    /**
     * ON_STOP_PLAYER is emitted before teardown. The player is stopped and released before the
     * service is touched. Exceptions from stopService or unbindService are swallowed, so a call
     * when not bound does not crash.
     */
    fun stopPlayback() {
        playEvents.i(OneTimeValue(PlayEvents.ON_STOP_PLAYER))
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
