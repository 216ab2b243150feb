/*
 * Plays a sequence of Reel stories, each a video in an ExoPlayer view or an image loaded with
 * Picasso, with one progress bar per story. showItem puts a story on screen; scheduleProgress sets
 * that story's bar and reposts progressTask on the handler after 50 ms; advance fills the bar,
 * moves currentIndex on and shows the next story or calls finish. Image bars run to 30000 and
 * video bars to the player's reported duration. finish removes the handler task, releases the
 * player and sets finished to true, after which the player must not be used.
 */
package app.reels

import com.quatalin.R
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.MutableLiveData
import app.cache.CacheHolder
import app.alriro.callbacks.ResultHandler
import app.dallerex.MultiEventFunction
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ExoPlayer as SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import java.io.File
import java.util.Collections
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory

class StoryPlayer(
    @JvmField val player: SimpleExoPlayer,
    val playerView: PlayerView,
    val progressBarContainer: LinearLayoutCompat,
    val imageView: ImageView
) {

    val finishedState = MutableLiveData(false)
    /**
     * The same LiveData object as finishedState, so observing either sees finish set it to true.
     */
    val finished: MutableLiveData<Boolean> = finishedState

    /**
     * Index into stories of the story on screen; after the last one it reaches stories.size, which
     * advance and scheduleProgress treat as the end.
     */
    @JvmField var currentIndex: Int = 0
    @JvmField var isPaused: Boolean = false
    /**
     * Last value passed to scheduleProgress, in milliseconds; a successful image load resets it to
     * 0.
     */
    @JvmField var progressMs: Long = 0L
    @JvmField val stories: ArrayList<Reel> = arrayListOf()
    /**
     * Starts at 50 and is set to 0 by pauseIfVideo when the current story is an image.
     */
    @JvmField var frameDelayMs: Long = 50L
    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so StoryPlayer must
     * be built on a Looper thread, normally the main one, where progressTask then runs.
     */
    val handler = Handler()
    @JvmField val tickTask = Runnable { pauseIfVideo() }
    /**
     * The runnable that scheduleProgress posts; it is given this player.
     */
    val progressTask = AutoAdvanceTask(this)

    companion object {
        @JvmStatic
        fun setupTouchSeek(storyPlayer: StoryPlayer, view: View) {
            // Half the view's width, e.g. 540 for a 1080-pixel view, is handed to the touch
            // listener under the name screenWidth.
            val screenWidth = view.width / 2
            view.setOnTouchListener(ReelTouchListener(storyPlayer, screenWidth))
        }
    }

    init {
        val context = playerView.context
        playerView.player = player
        // With playWhenReady set, the first media showItem prepares starts on its own.
        player.setPlayWhenReady(true)

        // Registers three analytics listeners on the player, each also given the player.
        player.addAnalyticsListener(PlayerReadyListener(ReadyCallback(), player))
        player.addAnalyticsListener(PlayerErrorListener(MultiEventFunction(context, 1), player))
        player.addAnalyticsListener(PlayerEndedListener(ResultHandler(this, 3), player))

        // A view that is not laid out yet has width 0, so half its width would be 0; touch setup
        // waits for a layout pass instead.
        if (!playerView.isLaidOut || playerView.isLayoutRequested) {
            playerView.addOnLayoutChangeListener(PlayerLayoutChangeListener(this))
        } else {
            setupTouchSeek(this, playerView)
        }

        if (!imageView.isLaidOut || imageView.isLayoutRequested) {
            imageView.addOnLayoutChangeListener(ImageLayoutChangeListener(this))
        } else {
            setupTouchSeek(this, imageView)
        }
    }

    /**
     * Marks the current story as complete and shows the next one, or finishes after the last.
     */
    fun advance() {
        // Stops the current video before moving on, so its sound does not overlap the next story.
        player.setPlayWhenReady(false)
        if (currentIndex < stories.size) {
            val reel = stories[currentIndex]
            // Fills the bar to the story's duration, so a story left early still shows a full bar.
            reel.progressBar.progress = reel.duration.toInt()
        }
        // Incremented even past the last story; for example with 3 stories, index 2 becomes 3 and
        // finish runs.
        currentIndex++
        if (currentIndex < stories.size) {
            showItem(currentIndex)
            scheduleProgress(0L)
        } else {
            finish()
        }
    }

    fun scheduleProgress(progress: Long) {
        progressMs = progress
        // Past the end there is no bar to update; advance then finds no next story and finishes.
        if (currentIndex >= stories.size) {
            this.advance()
            return
        }

        val reel = stories[currentIndex]
        // An equality test, so the image moves on when the progress passed in is exactly 30000.
        if (reel.type.equals("image", ignoreCase = true) && progressMs == 30000L) {
            this.advance()
            return
        }

        // The bar's max and the reel's duration are set only when a story starts at 0, not on
        // later ticks.
        if (progress == 0L) {
            if (reel.type.equals("video", ignoreCase = true)) {
                val duration = player.getDuration()
                reel.progressBar.max = duration.toInt()
                reel.duration = duration
            } else {
                reel.progressBar.max = 30000
                reel.duration = 30000
            }
        }

        reel.progressBar.progress = progress.toInt()
        // Removing first keeps at most one progressTask pending, so ticks don't pile up.
        handler.removeCallbacks(progressTask)
        handler.postDelayed(progressTask, 50L)
    }

    fun pauseIfVideo() {
        if (currentIndex < stories.size) {
            // Only a video has playback to stop; an image only has frameDelayMs cleared.
            if (stories[currentIndex].type.equals("video", ignoreCase = true)) {
                player.setPlayWhenReady(false)
            } else {
                frameDelayMs = 0L
            }
        }
    }

    fun finish() {
        handler.removeCallbacks(progressTask)
        pauseIfVideo()

        // Detaches the player from the view after releasing it, so the view holds no released
        // player.
        playerView.player?.release()
        playerView.player = null

        playerView.setOnTouchListener(null)

        player.release()

        // LiveData.setValue must be called on the main thread, so finish must run there too.
        finishedState.setValue(true)
    }

    fun showItem(index: Int) {
        val exoPlayer = player
        val image = imageView
        val view = playerView
        val stories = stories

        // Matched case-insensitively; any type other than video is shown as an image.
        if(stories[index].type.equals("video",true)){
            view.visibility = View.VISIBLE
            image.visibility = View.GONE

            val url = stories[index].url
            val context = view.context

            val httpDataSourceFactory = DefaultHttpDataSource.Factory()
            val cacheDataSourceFactory = CacheDataSource.Factory()
            // The cache is created once and kept in CacheHolder, since ExoPlayer allows only one
            // SimpleCache per folder at a time; NoOpCacheEvictor never removes entries.
            if (CacheHolder.cache == null) {
                val cacheDir = File(context.cacheDir, "header_stories") // Not .externalCacheDir
                CacheHolder.cache = SimpleCache(cacheDir, NoOpCacheEvictor(), StandaloneDatabaseProvider(context))
            }
            val cache = CacheHolder.cache!!
            cacheDataSourceFactory.setCache(cache)
            cacheDataSourceFactory.setUpstreamDataSourceFactory(httpDataSourceFactory)
            // When the cache fails, data is read straight from the network rather than failing
            // playback.
            cacheDataSourceFactory.setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
            // The factory's defaults: no DRM, the default load-error policy, 1 MiB between checks.
            val mediaSource = ProgressiveMediaSource.Factory(cacheDataSourceFactory, DefaultExtractorsFactory())
                .createMediaSource(MediaItem.fromUri(url))
            // Passing true resets the position, so each story starts from its beginning.
            exoPlayer.setMediaSource(mediaSource, true)
            exoPlayer.prepare()
            exoPlayer.setPlayWhenReady(true)
        }else{
            view.visibility = View.GONE
            image.visibility = View.VISIBLE
            val context = view.context
            val reels = stories
            // No placeholder shows while loading, and white_placeholder replaces an image that
            // fails.
            Picasso.get().load(reels[index].url).noPlaceholder().error(R.drawable.white_placeholder).into(image, object :
                Callback {
                override fun onSuccess() {
                    // Restarts the counted progress once the image is actually on screen.
                    progressMs = 0
                }
                override fun onError(e: Exception?) {
                    // A failed image only shows a toast; the story stays in place.
                    Toast.makeText(context,"Could not load the image", Toast.LENGTH_LONG).show()
                }

            })
        }

    }
}
