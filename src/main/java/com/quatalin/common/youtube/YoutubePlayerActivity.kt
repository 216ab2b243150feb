/*
 * Plays either one YouTube video or a sequence of episodes taken from seasons, based on the
 * YoutubeModel passed in the intent extras. onCreate builds the episode queue and the first video
 * id, and onPostCreate attaches the player view to the lifecycle and creates the tracker. onReady
 * then starts the first video. An ENDED state, or a tap on the progress button, drives
 * loadNextEpisode. The fields seasons, episodes, episodeIterator, currentSeasonId and
 * currentVideoId are shared by all of these steps. onPause reads the tracker and either stores the
 * resume point as JSON under "MELSATIX_MODEL" or removes it.
 */
package com.quatalin.common.youtube

import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.quatalin.BaseActivity
import com.quatalin.R
import com.quatalin.core.common.SharedPreferenceHelper
import com.quatalin.core.models.LastWatchedEpisode
import com.quatalin.core.models.MelsatixModel
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackQuality
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo
import databinding.ActivityYoutubePlayerBinding
import org.koin.android.ext.android.inject

class YoutubePlayerActivity : BaseActivity(), YouTubePlayerListener {

    /**
     * Held as a Lazy rather than a delegate, so callers read it through value. The intent extras
     * are first read on that first access.
     */
    private val youtubeModel = lazy {
        intent.extras!!.getParcelable<YoutubeModel>("youtubeModel")
    }


    private lateinit var tracker: YouTubePlayerTracker

    /**
     * seasons is the whole series from the model. episodes is the queue being played from the
     * season most recently loaded.
     */
    val seasons = arrayListOf<MelsatixModel.Season>()
    val episodes = arrayListOf<MelsatixModel.Season.Episode>()

    /**
     * loadNextEpisode reads seasons[currentSeasonId] and then increments it, so after a refill it
     * points at the season that follows. onPause also uses it as the saved season and as the
     * fallback season index.
     */
    var currentSeasonId = 0

    /**
     * Starts over an empty list and is replaced in onCreate and loadNextEpisode. The episode
     * currently playing has already been taken from it, so next() yields the following episode.
     */
    var episodeIterator = episodes.iterator()

    private lateinit var binding: ActivityYoutubePlayerBinding
    private val preferenceHelper2 by inject<SharedPreferenceHelper>()

    private fun loadNextEpisode() {
        binding.progressButton.isVisible = false
        // Replaces the callback set in onStateChange, so a progress run that finishes later does
        // not load a second episode.
        binding.progressButton.setDoOnProgressEnd {
        }
        // When the queue is used up, the next season's episodes become the new queue.
        if (!episodeIterator.hasNext()) {
            val season = seasons[currentSeasonId]
            episodes.clear()
            episodes.addAll(season.episodes)
            episodeIterator = episodes.iterator()
            currentSeasonId++
        }
        binding.youtubePlayerView.getYouTubePlayerWhenReady(
            object : YouTubePlayerCallback {
                override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                    // Advancing the iterator only once the player is ready keeps currentVideoId
                    // and the iterator in step.
                    val nextEpisode = episodeIterator.next()
                    currentVideoId = nextEpisode.youtubeVideoId

                    youTubePlayer.loadVideo(currentVideoId!!, 0F)
                    //to track tracker
                    youTubePlayer.addListener(tracker)
                }

            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //full screen
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // The model is required here; a missing extra throws before the layout is set.
        requestedOrientation = youtubeModel.value!!.orientation

        binding = DataBindingUtil.setContentView(this, R.layout.activity_youtube_player)
        binding.executePendingBindings()
        //Set Toolbar
        setSupportActionBar(binding.toolbarLayout.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        youtubeModel.value?.let {
            // A null videoId means series mode.
            if (it.videoId == null) {
                seasons.addAll(it.videoIds!!)
                val episode = it.episode
                if (episode != null) {
                    // Throws if no season contains the saved episode.
                    val lastWatchedSeason = seasons.first {
                        it.episodes.any { it.youtubeVideoId == episode.youtubeVideoId }
                    }
                    currentSeasonId = lastWatchedSeason.seasonId
                    val episodesInLastSeason = lastWatchedSeason.episodes
                    // Keeps the saved episode and everything after it. For ids 1,2,3,4 with saved
                    // id 3, indexOfLast finds index 1, so drop(2) leaves 3,4. If no id is smaller,
                    // the whole season is kept.
                    val episodesAfterLastWatchedEpisode =
                        episodesInLastSeason.indexOfLast { it.episodeId < episode.episodeId }
                            .let { index ->
                                if (index == -1) {
                                    episodesInLastSeason.asIterable()
                                } else {
                                    episodesInLastSeason.drop(index + 1)
                                }
                            }
                    episodes.addAll(episodesAfterLastWatchedEpisode)
                    // Inside run, currentDuration refers to the matched queue episode, which
                    // receives the saved playback position.
                    episodes.firstOrNull { it.episodeId == episode.episodeId }
                        ?.run { currentDuration = episode.currentDuration }
                    episodeIterator = episodes.iterator()
                } else {
                    // With no saved episode, playback starts with season index 0 and
                    // currentSeasonId moves on to 1.
                    episodes.addAll(seasons[currentSeasonId].episodes)
                    episodeIterator = episodes.iterator()
                    currentSeasonId++
                }

                // The queue head is shown in the title, but the iterator does not move here;
                // onReady consumes this episode.
                val nextEpisode = episodes.first()
                currentVideoId = nextEpisode.youtubeVideoId
                binding.toolbarLayout.toolbarTitle?.text = nextEpisode.title
            } else {
                currentVideoId = it.videoId
                binding.toolbarLayout.toolbarTitle?.text = it.title
            }
        }

        // Skips ahead manually without waiting for a video to end.
        binding.progressButton.setOnClickListener {
            loadNextEpisode()
        }

    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Lets the player view follow the activity lifecycle.
        lifecycle.addObserver(binding.youtubePlayerView)
        binding.youtubePlayerView.addYouTubePlayerListener(this)

        // Created here, after onCreate, and before onPause can run; onPause reads it.
        tracker = YouTubePlayerTracker()
    }

    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {

    }

    override fun onReady(youTubePlayer: YouTubePlayer) {
        if (currentVideoId != null) {
            // In series mode this next() consumes the queue head, matching currentVideoId, and
            // resumes at its stored position. A single video starts at 0.
            val startSeconds = if (youtubeModel.value!!.videoId == null) {
                episodeIterator.next().currentDuration
            } else 0F
            // Depending on the lifecycle state, the video either plays at once or is only cued.
            youTubePlayer
                .loadOrCueVideo(
                    lifecycle,
                    currentVideoId!!,
                    startSeconds
                )
            youTubePlayer.addListener(tracker)

        }
    }

    override fun onPlaybackQualityChange(youTubePlayer: YouTubePlayer, playbackQuality: PlaybackQuality) {
    }

    override fun onApiChange(youTubePlayer: YouTubePlayer) {
    }

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerState) {
        Log.d("onStateChange", state.toString())
        // Auto-advance needs landscape, series mode, and a current video other than the last
        // episode of the last season.
        if (state == PlayerState.ENDED && resources.configuration.orientation == ORIENTATION_LANDSCAPE && seasons.isNotEmpty() && currentVideoId != seasons.last().episodes.last().youtubeVideoId) {
            binding.progressButton.isVisible = true
            binding.progressButton.startProgress(100, true)
            // When the countdown finishes, the next episode loads, unless loadNextEpisode has
            // already cleared this callback.
            binding.progressButton.setDoOnProgressEnd {
               loadNextEpisode()
            }
        }
    }

    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerError) {
    }


    var currentVideoId: String? = null

    override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
        Log.d("duration", duration.toString())
    }

    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {
    }

    override fun onVideoLoadedFraction(youTubePlayer: YouTubePlayer, loadedFraction: Float) {

    }

    override fun onPlaybackRateChange(youTubePlayer: YouTubePlayer, playbackRate: PlaybackRate) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player once the activity is gone.
        binding.youtubePlayerView.release()
    }

    override fun onPause() {
        super.onPause()
        // Progress is only saved or cleared in landscape series mode.
        if (resources.configuration.orientation == ORIENTATION_LANDSCAPE && seasons.isNotEmpty()) {
            val isVideosComplete =
                currentVideoId == seasons.last().episodes.last().youtubeVideoId
            // Anything but the final episode counts as incomplete. The final episode counts as
            // incomplete only while at least 10 seconds remain. For example, duration 600 at
            // second 595 leaves 5, so the final episode is complete.
            val isIncomplete = !isVideosComplete ||
                    tracker.videoDuration - tracker.currentSecond >= 10
            if (isIncomplete) {
                // Throws if the current video is not in the present queue.
                val episode = episodes.first { it.youtubeVideoId == currentVideoId }
                val lastWatchedEpisode = LastWatchedEpisode(
                    currentSeasonId,
                    episode.description,
                    episode.episodeId,
                    episode.thumnailUrl, episode.title,
                    episode.videoDuration, episode.youtubeVideoId
                )
                lastWatchedEpisode.currentDuration = tracker.currentSecond
                // For a completed episode, the resume point saved is the episode after it.
                if (lastWatchedEpisode.isCompleted) {
                    val indexOfCurrentEpisode = episodes.indexOf(episode)
                    val indexOfNextEpisode = indexOfCurrentEpisode + 1
                    val nextEpisode = episodes.getOrNull(indexOfNextEpisode)
                        ?: seasons[currentSeasonId].episodes.first()
                    val nextLastWatchedEpisode = LastWatchedEpisode(
                        currentSeasonId,
                        nextEpisode.description,
                        nextEpisode.episodeId,
                        nextEpisode.thumnailUrl,
                        nextEpisode.title,
                        nextEpisode.videoDuration,
                        nextEpisode.youtubeVideoId
                    )
                    nextLastWatchedEpisode.currentDuration = nextEpisode.currentDuration
                    preferenceHelper2.putString2(
                        "MELSATIX_MODEL",
                        Gson().toJson(nextLastWatchedEpisode)
                    )
                } else {
                    preferenceHelper2.putString2("MELSATIX_MODEL", Gson().toJson(lastWatchedEpisode))
                }
            } else {
                // Having finished the whole series clears the stored resume point.
                preferenceHelper2.remove2("MELSATIX_MODEL")
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        when (item.itemId) {
            android.R.id.home -> {
                this.finish()
            }
        }
        // Reports every item as handled, not only home.
        return true
    }

}
