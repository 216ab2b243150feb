/*
 * Plays audio for a fragment through a bound AudioService. Once the service binds, the fragment
 * takes over the service's ExoPlayer and starts the service in the foreground. It registers itself
 * as the player's listener and loads and plays any mediaSource set beforehand. Player callbacks
 * feed the playbackState and position LiveData and post one-time PlayEvents. Reaching the end
 * while playWhenReady is set releases the player, stops the service and unbinds. The fragment also
 * shows an info dialog whose button shares a screenshot of that dialog.
 */
package app.player

import android.app.AlertDialog
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.quatalin.R
import app.ads.ThemeResolver
import app.data.OneTimeValue
import app.data.PreferencesManager
import app.databinding.AbstractSourceBinding
import timber.log.Timber
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.Player
import com.quatalin.core.common.enums.PlayEvents
import com.quatalin.quran.AudioService
import org.koin.android.ext.android.inject
import androidx.core.content.ContextCompat
import com.google.android.exoplayer2.audio.AudioAttributes

open class AudioFragment : Fragment(), Player.Listener {

    /**
     * Null until onServiceConnected hands over the service's player; releaseAudio does not reset
     * it, so afterwards it still refers to the released instance.
     */
    var player: ExoPlayer? = null

    /**
     * Read only in onServiceConnected, so it must be assigned before the service connects; later
     * changes are not pushed to the player by this class.
     */
    var mediaSource: ConcatenatingMediaSource? = null

    val preferences: PreferencesManager by inject()
    val settingsViewModel: ThemeResolver by inject()

    /**
     * Each event is wrapped in OneTimeValue so observers can consume it once; with postValue it
     * can be set from any thread, and only the latest of several quick posts reaches observers.
     */
    val playEvents = MutableLiveData<OneTimeValue<PlayEvents>>()

    // Starts in the idle state (1)
    private val playbackState = MutableLiveData<Int>(1)
    /**
     * Same instance as playbackState, so observers of this view see every value the listener
     * callbacks set.
     */
    val playbackStateView: MutableLiveData<Int> = playbackState

    /** The intent the service is started with on connect: a subclass's bind intent, with what its notification shows. */
    open val startIntent: Intent? get() = null

    private val position = MediatorLiveData<Int>()
    /**
     * Exposes position; within this class only onSeekProcessed posts to it.
     */
    val positionView: MediatorLiveData<Int> = position

    /**
     * Only a binder that is AudioService.LocalBinder is handled; any other binder is ignored and
     * nothing is set up.
     */
    val connection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            if (iBinder is AudioService.LocalBinder) {
                player = iBinder.service.player
                activity?.let {
                    // Starting it as a foreground service lets it keep running after unbinding; a
                    // subclass's startIntent wins, otherwise a plain intent to AudioService is
                    // used.
                    ContextCompat.startForegroundService(it, startIntent ?: Intent(it, AudioService::class.java))
                }
                // The listener, audio attributes and BIND_PLAYER_VIEW event are set up only while
                // attached; playback below starts either way.
                if (activity != null) {
                    player?.playWhenReady = false
                    playEvents.postValue(OneTimeValue(PlayEvents.BIND_PLAYER_VIEW))
                    player?.addListener(this@AudioFragment)
                    val audioAttributes =
                        AudioAttributes.Builder().setContentType(1).setFlags(0).setUsage(1).setAllowedCapturePolicy(1).setSpatializationBehavior(0).build()
                    // The false argument leaves audio focus handling off for this player.
                    player?.setAudioAttributes(audioAttributes, false)
                }
                player?.apply {
                    // With no mediaSource set, prepare runs on whatever items the player already
                    // holds.
                    mediaSource?.let {
                        setMediaSource(it)
                    }
                    // This overrides the false set above, so the player starts as soon as it is
                    // ready.
                    playWhenReady = true
                    prepare()
                }
            }
        }

        override fun onServiceDisconnected(componentName: ComponentName?) {}
    }

    /**
     * This callback and onPlaybackStateChanged both write playbackState, so one change can arrive
     * twice; setValue requires the main thread.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        this.playbackState.setValue(playbackState)
        // 3: ready, 4: ended
        if (playWhenReady && playbackState == 3) {
            onSeekProcessed()
        } else if (playWhenReady && playbackState == 4) {
            // Releasing comes first, so observers handling STATE_ENDED find the player released
            // and the service stopped.
            releaseAudio()
            playEvents.postValue(OneTimeValue(PlayEvents.STATE_ENDED))
        }
    }

    /**
     * Example: if the current item was built with tag 7, position becomes 7; a null or non-Int tag
     * leaves position unchanged.
     */
    fun onSeekProcessed() {
        // Publishes the current media item's integer tag, if any
        (player?.getCurrentMediaItem()?.localConfiguration?.tag as? Int)?.let { position.postValue(it) }
    }

    /**
     * Any jump, such as auto-advancing to the next item or a seek, refreshes position.
     */
    override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
        onSeekProcessed()
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        this.playbackState.setValue(playbackState)
    }

    override fun onPlayerError(playbackException: PlaybackException) {
        Timber.d(playbackException)
    }

    /**
     * Teardown runs in order: stop and release the player, then stop the service and unbind. With
     * no activity attached, only the player is released. Exceptions from stopping or unbinding,
     * such as unbinding an unbound connection, are swallowed.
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
     * title and description are string resource ids; title goes to footerText and description to
     * subtitleText.
     */
    fun showInfoDialog(title: Int, description: Int) {

        val dialogBuilder = AlertDialog.Builder(requireActivity())
        val binding: AbstractSourceBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.abstract_source, null, false)

        binding.setSource("Alriro")

        binding.footerText.text = getString(title)
        binding.subtitleText.text = getString(description)

        val dialogView = binding.root

        val alertDialog = dialogBuilder.setView(dialogView).create()
        alertDialog.setContentView(dialogView)
        val window = alertDialog.window
        window?.setBackgroundDrawable(ColorDrawable(0))
        // Because the dialog is not cancelable, back or an outside tap won't close it; only
        // actionButton or titleText dismiss it.
        alertDialog.setCancelable(false)
        // Example: a 1080 px wide screen gives an 864 px wide dialog.
        val width = (resources.displayMetrics.widthPixels * 0.8).toInt()
        window?.setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT)
        alertDialog.show()

        binding.actionButton.setOnClickListener {
            // The screenshot is taken before dismissing, while the dialog view is still shown and
            // laid out.
            shareScreenshot(dialogView)
            alertDialog.dismiss()
        }
        binding.titleText.setOnClickListener {
            alertDialog.dismiss()
        }
    }

    /** Shares a picture of the view, the way app.data.shareImage shares an image view. */
    fun shareScreenshot(view: View) {
        try {
            // A view that is not laid out has zero width or height, which makes createBitmap
            // throw; that error, and any file or share error, ends in the catch.
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            // Every call overwrites the same image.png under cacheDir/imageview.
            val file = File(File(view.context.cacheDir, "imageview").apply { mkdirs() }, "image.png")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            // The authority must match a FileProvider declared in the manifest whose paths cover
            // this cache directory, or getUriForFile throws.
            val uri = FileProvider.getUriForFile(view.context, view.context.packageName + ".fileprovider", file)
            // The read grant lets the chosen app open the content URI.
            val shareIntent = Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(shareIntent, "Choose an app"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
