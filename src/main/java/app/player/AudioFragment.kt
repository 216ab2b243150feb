package app.player

import android.app.AlertDialog
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.glance.appwidget.protobuf.M_2
import androidx.lifecycle.E_2
import androidx.lifecycle.F_2
import app.R
import app.ads.ThemeResolver
import app.data.OneTimeValue
import app.data.PreferencesManager
import app.databinding.AbstractSourceBinding
import app.logging.Logger2
import com.google.android.exoplayer2.A_2
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.source.d_2
import com.google.android.exoplayer2.u_2
import com.quatalin.core.common.enums.PlayEvents
import com.quatalin.quran.AudioService
import org.koin.android.ext.android.inject
import v1.ColorResources

/**
 * Each bind to AudioService supplies the player. Playback state and the current item's tag are
 * exposed through the playbackStateView and positionView properties.
 */
open class AudioFragment : Fragment(), u_2.c_2 {

    private var player: A_2? = null

    var mediaSource: d_2? = null

    private val preferences: PreferencesManager by inject()
    val settingsViewModel: ThemeResolver by inject()

    val playEvents = F_2<OneTimeValue<PlayEvents>>()

    // Starts in the idle state (1)
    private val playbackState = F_2<Int>(1)
    /**
     * This is the same object as playbackState, not a copy.
     */
    val playbackStateView: F_2<Int> = playbackState

    private val position = E_2<Int>()
    val positionView: E_2<Int> = position

    /**
     * The service is started in the foreground on each connect. This fragment is registered as
     * listener only if still attached, while a set media source is applied regardless.
     */
    private val connection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            if (iBinder is AudioService.LocalBinder) {
                player = iBinder.service.player
                activity?.let {
                    ColorResources.startForegroundService(it, Intent(it, AudioService::class.java))
                }
                if (activity != null) {
                    player?.n(false)
                    playEvents.i(OneTimeValue(PlayEvents.BIND_PLAYER_VIEW))
                    player?.Q(this@AudioFragment)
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
        this.playbackState.k(playbackState)
        // 3: ready, 4: ended
        if (playWhenReady && playbackState == 3) {
            player?.i()
        } else if (playWhenReady && playbackState == 4) {
            // On reaching the end with play requested, the player and service are torn down before
            // STATE_ENDED is emitted, so observers get it after unbinding.
            releaseAudio()
            playEvents.i(OneTimeValue(PlayEvents.STATE_ENDED))
        }
    }

    override fun D0() {
        // Publishes the current media item's integer tag, if any
        (player?.i()?.c?.B as? Int)?.let { position.k(it) }
    }

    override fun G(playbackState: Int) {
        this.playbackState.k(playbackState)
    }

    override fun m0(playbackException: PlaybackException) {
        // Errors are only logged. Playback state is left to the other callbacks.
        Logger2.d(playbackException)
    }

    /**
     * Unlike PlayerFragment.stopPlayback, no event is emitted here. Exceptions from stopping or
     * unbinding the service are ignored, so repeated calls do not throw.
     */
    fun releaseAudio() {
        player?.stop()
        player?.release()
        try {
            activity?.let {
                val startService = Intent(it, AudioService::class.java)
                it.stopService(startService)
                it.unbindService(connection)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * title and description are string resource IDs. The dialog cannot be cancelled, so only the
     * action button or a tap on titleText closes it.
     */
    fun showInfoDialog(title: Int, description: Int) {

        val dialogBuilder = AlertDialog.Builder(requireActivity())
        val binding: AbstractSourceBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.abstract_source, null, false)

        binding.source = "Alriro"

        binding.footerText.text = getString(title)
        binding.subtitleText.text = getString(description)

        val dialogView = binding.root

        val alertDialog = dialogBuilder.setView(dialogView).create()
        alertDialog.setContentView(dialogView)
        val window = alertDialog.window
        window?.let { M_2.b(0, it) }
        alertDialog.setCancelable(false)
        // The width is 80% of the screen, e.g. 1080 px gives 864 px.
        val width = (resources.displayMetrics.widthPixels * 0.8).toInt()
        window?.setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT)
        alertDialog.show()

        binding.actionButton.setOnClickListener {
            shareScreenshot(dialogView)
            // Dismissal happens only after shareScreenshot returns.
            alertDialog.dismiss()
        }
        binding.titleText.setOnClickListener {
            alertDialog.dismiss()
        }
    }
}
