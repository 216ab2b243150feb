/*
 * Plays a promotion video described by a PromotionEventModel passed in the fragment arguments.
 * onCreate reads the model and onCreateView inflates the player layout. Each onStart builds a new
 * player for the model's URL, attaches it to the layout's player view and prepares it without
 * starting playback. onStop detaches and releases that player, so a player exists only between
 * onStart and onStop.
 */
package app.dashboard.ui3

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.quatalin.R
import app.databinding.PlayerBinding5
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.exoplayer2.util.Util
import com.quatalin.core.models.PromotionEventModel

class PromotionVideoFragment: Fragment() {
     private lateinit var promotionEventModel: PromotionEventModel

    private var player: SimpleExoPlayer? = null
    private lateinit var binding : PlayerBinding5
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If the arguments have no model under this key, an empty PromotionEventModel is used,
            // so onStart still gets a model to read.
            promotionEventModel= it.getParcelable<PromotionEventModel>(ARG_VIDEO_URL) ?: PromotionEventModel()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.player,
            container,
            false
        )
        return  binding.root;
    }



    override fun onStart() {
        super.onStart()

        val urlString = promotionEventModel.url
        val uri = Uri.parse(urlString)
        // Only DASH, SmoothStreaming and HLS URLs get an explicit MIME type; any other inferred
        // type leaves the MIME type null.
        val inferredContentType = Util.inferContentType(uri, null)
        val mimeType =
            when (inferredContentType) {
                C.TYPE_DASH -> MimeTypes.APPLICATION_MPD
                C.TYPE_SS -> MimeTypes.APPLICATION_SS
                C.TYPE_HLS -> MimeTypes.APPLICATION_M3U8
                else -> null
            }
        val mediaItem =
            MediaItem.Builder()
                .setUri(uri)
                .setMimeType(mimeType)
                .setMediaMetadata(MediaMetadata.Builder().setTitle(promotionEventModel.name).build())
                .build()

        val userAgent = getString(R.string.application_name)

        // The media is loaded over HTTP, with the application name sent as the user agent.
        val mediaSource =
            ProgressiveMediaSource.Factory(
                DefaultHttpDataSource.Factory().setUserAgent(userAgent)
            ).createMediaSource(mediaItem)

        val context = requireContext()
        val newPlayer = SimpleExoPlayer.Builder(context).build()

        binding.playerView.setPlayer(newPlayer)
        newPlayer.let { b ->
            b.setMediaSource(mediaSource, true)
            b.prepare()
            // The player buffers but waits for the user to press play.
            b.playWhenReady = false
        }
        player = newPlayer
    }

    override fun onStop() {
        // The view is detached before the player is released, so it never holds a released player.
        binding.playerView.setPlayer(null)
        player?.release()
        player = null
        super.onStop()
    }

    companion object {
        private const val ARG_VIDEO_URL = "arg_video_url"
    }

}
