/*
 * Base fragment that takes an ExoPlayer from AudioService once a caller binds the service with
 * serviceConnection, listens to that player, and tears it down in stopPlayback. When the service
 * connects, the connection takes the service's player and starts the service in the foreground.
 * While the fragment is attached, it also registers the fragment as a listener and applies audio
 * attributes. It then hands over mediaSource if one was assigned beforehand. One player callback
 * passes page numbers to pageState, which is the same object as pageLiveData. State 4 with
 * playWhenReady set runs stopPlayback. The fragment also builds a non-cancelable subscription
 * dialog from a data-binding layout.
 */
package com.quatalin

import android.app.AlertDialog
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.Player
import com.quatalin.core.common.SharedPreferenceHelper
import com.quatalin.core.common.enums.PlayEvents
import com.quatalin.quran.AudioService
import com.quatalin.util.AppTheme
import databinding.DialogSubscribeForShareAudioBinding
import legal.Event
import org.koin.android.ext.android.inject

open class BaseFragment : Fragment(), Player.Listener {
    var player: SimpleExoPlayer? = null
    var mediaSource: ConcatenatingMediaSource? = null
    /**
     * Receives BIND_PLAYER_VIEW, wrapped in Event, when the service connects while the fragment is
     * attached.
     */
    var playEvents = MutableLiveData<Event<PlayEvents>>()
    val preferenceHelper: SharedPreferenceHelper by inject()
    val themeHelper: AppTheme by inject()
    /**
     * Starts at 1. The private pageState below is this same object, so pages passed in through C
     * reach observers of pageLiveData.
     */
    val pageLiveData: MutableLiveData<Int> = MutableLiveData<Int>(1)
    private val pageState: MutableLiveData<Int> = pageLiveData
    val serviceConnection: AudioServiceConnection = AudioServiceConnection()

    inner class AudioServiceConnection : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // Only AudioService.AudioBinder is handled. Any other binder leaves player unchanged.
            if (service is AudioService.AudioBinder) {
                player = service.getService().player
                // Starting the service, not just binding it, keeps it running after unbinding
                // until stopService is called in stopPlayback.
                activity?.let { activity ->
                    ContextCompat.startForegroundService(
                        activity,
                        Intent(activity, AudioService::class.java)
                    )
                }
                // Listener registration and audio attributes are applied only while attached. A
                // detached fragment still receives the player reference and the media steps below.
                if (activity != null) {
                    player?.p(false)
                    playEvents.i(Event(PlayEvents.BIND_PLAYER_VIEW))
                    player?.S(this@BaseFragment)
                    val audioAttributesBuilder = AudioAttributes.Builder()
                    audioAttributesBuilder.c = 1
                    audioAttributesBuilder.a = 1
                    val audioAttributes: AudioAttributes = audioAttributesBuilder.a()
                    player?.q0(audioAttributes)
                }
                player?.let { it ->
                    mediaSource?.let {
                        player?.p0(it)
                    }
                    player?.p(true)
                    player?.k()
                }
            }
        }

        override fun onServiceDisconnected(name: ComponentName) {
        }
    }

    /**
     * Inflates the layout with data binding and casts the result, so a layout that yields another
     * binding type throws ClassCastException. Because setCancelable(false) is set, only the two
     * buttons close the dialog.
     */
    fun showSubscribeDialog(titleResId: Int, messageResId: Int) {
        val builder = AlertDialog.Builder(requireActivity())
        val dialogBinding = DataBindingUtil.inflate<ViewDataBinding>(
            layoutInflater,
            R.layout.dialog_subscribe_for_share_audio,
            null,
            false,
            null
        ) as DialogSubscribeForShareAudioBinding
        dialogBinding.setFeatureName("Alriro")
        dialogBinding.titleText.text = getString(titleResId)
        dialogBinding.messageText.text = getString(messageResId)
        val subscriptionDialog: AlertDialog = builder.setView(dialogBinding.root).create()
        subscriptionDialog.setContentView(dialogBinding.root)
        subscriptionDialog.window?.let { window ->
            com.google.android.gms.internal.ads.d_2.a(0, window)
        }

        subscriptionDialog.setCancelable(false)
        // 80% of the screen width, e.g. 1080 px gives 864 px. The height wraps the content.
        val dialogWidth = (resources.displayMetrics.widthPixels * 0.8).toInt()
        subscriptionDialog.window?.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        subscriptionDialog.show()
        // Listeners are attached after show(). Both buttons only dismiss the dialog.
        dialogBinding.subscribeButton.setOnClickListener {
            subscriptionDialog.dismiss()
        }
        dialogBinding.cancelButton.setOnClickListener {
            subscriptionDialog.dismiss()
        }
    }

    companion object {
        const val DEFAULT_PAGE: Int = 0
    }
    /**
     * Releases the service's player, then stops and unbinds the service. The catch swallows two
     * failures: requireActivity throwing when the fragment is detached, and unbindService throwing
     * when the service isn't bound.
     */
    fun stopPlayback() {
        player?.apply {
            stop()
            release()
        }
        try {
            activity?.stopService(Intent(requireActivity(), AudioService::class.java))
            activity?.unbindService(serviceConnection)
        } catch (ignore: Exception) {
        }
    }

    override fun onDestroy() {
        // The player belongs to the service and outlives the fragment, so the listener is removed
        // to stop callbacks into a destroyed fragment.
        player?.removeListener(this)
        super.onDestroy()
    }

    override fun C(page: Int) {
        pageState.k(page)
    }

    override fun a0(error: ExoPlaybackException) {
        qz.a_2.a.c(error)
    }

    /**
     * Acts only when playWhenReady is true. State 3 calls k on the player, state 4 runs
     * stopPlayback, and every other state is ignored.
     */
    override fun t0(playbackState: Int, playWhenReady: Boolean) {
        if (playWhenReady && playbackState == 3) {
            player?.k()
        } else if (playWhenReady && playbackState == 4) {
            stopPlayback()
        }
    }

    override fun v0() {
        player?.k()
    }
}
