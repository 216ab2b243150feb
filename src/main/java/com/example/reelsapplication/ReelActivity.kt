/*
 * Plays a full-screen sequence of media segments, each with its own thin progress bar, through a
 * StoryPlayer built from an ExoPlayer, a PlayerView, the progress-bar row and an ImageView.
 * onCreate binds the layout and the view model, restyles the bars already in the row, and then
 * builds one segment per media item and starts playback at index 0. The activity closes once the
 * player's finished LiveData emits true. Share taps go to the view model, and its share events are
 * handed to AlriroTaskRunner along with the story. The player must be built before the media
 * block, because that block fills the player's stories list and its progressBarContainer.
 */
package com.example.reelsapplication

import com.quatalin.R
import android.graphics.Color
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.children
import androidx.databinding.DataBindingUtil

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.quatalin.core.models.HeaderStory
import com.quatalin.core.models.Media

import databinding.ReelBinding

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import app.reels.Reel as Segment
import app.reels.StoryPlayer
import player.dpToPx

import app.analytics2.ContentRouter
import app.alriro.callbacks.AlriroTaskRunner
import app.reels.shareStory

import app.data.applyInsets

import app.reels.ReelViewModel

class ReelActivity : AppCompatActivity() {

    lateinit var binding: ReelBinding
    lateinit var progressContainer: LinearLayoutCompat

    lateinit var segmentedVideoPlayer: StoryPlayer //custom player
    lateinit var playerView: PlayerView
    lateinit var imageView: ImageView

    @JvmField val lazyDependency: Lazy<ContentRouter> = inject()

    private val viewModel: ReelViewModel by viewModel()

    companion object {


        const val DEFAULT_VALUE = 0

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reel)


        binding.mainLayout.applyInsets()

        binding.setViewModel(viewModel)
        // With this activity as lifecycle owner, LiveData used in the layout's binding expressions
        // updates the views only while the activity is active.
        binding.lifecycleOwner = this


        val story = intent.getParcelableExtra<HeaderStory>("data")
        // The Umrah about dialog's "Explore now" and the referral screen's "Watch tutorial" put a
        // list of Media under "data" instead: story is null then, and that list is the media.


        binding.setStory(story)

        progressContainer = findViewById(R.id.progressLayout)
        playerView = findViewById(R.id.playerView)
        imageView = findViewById(R.id.imageViewReels)




        // Each activity builds its own ExoPlayer and hands it to the StoryPlayer together with the
        // three views found above.
        segmentedVideoPlayer = StoryPlayer(
            ExoPlayer.Builder(this).build(), playerView,
            progressContainer, imageView
        )
        // Each bar gets a grey rounded background and a white rounded fill clipped from the left,
        // so the white part grows with progress, and its height is set to 4dp. These are the bars
        // the container holds at this point.
        progressContainer.children.forEachIndexed { _, v ->
            val progressBar = v as ProgressBar
            val initialHeightDp = 4
            val minHeightDp = 2
            val minHeightPx = minHeightDp.dpToPx()
            val heightPx = initialHeightDp.dpToPx()
            val cornerRadiusPx = minHeightPx

            // mutate() gives this bar its own drawable state, so swapping its layers does not
            // change other bars that share the same resource drawable.
            val progressDrawable = progressBar.progressDrawable.mutate() as LayerDrawable

            // RoundRectShape takes eight values, an x and a y radius for each of the four corners,
            // and all of them are set to the 2dp pixel size.
            val radii = FloatArray(8) { cornerRadiusPx.toFloat() }

            val backgroundShape = RoundRectShape(radii, null, null)
            val greyDrawable = ShapeDrawable(backgroundShape).apply {
                paint.color = Color.GRAY
            }
            progressDrawable.setDrawableByLayerId(android.R.id.background, greyDrawable)

            val progressShape = RoundRectShape(radii, null, null)
            val whiteShape = ShapeDrawable(progressShape)
            whiteShape.paint.color = Color.WHITE


            // ClipDrawable shows a fraction of its width set by its level, anchored at the left,
            // which is how the ProgressBar draws the filled part.
            val clipDrawable = ClipDrawable(whiteShape, Gravity.LEFT, ClipDrawable.HORIZONTAL)

            progressDrawable.setDrawableByLayerId(android.R.id.progress, clipDrawable)

            progressBar.progressDrawable = progressDrawable

            val updatedLayoutParams =
                progressBar.layoutParams as ViewGroup.LayoutParams
            updatedLayoutParams.height = heightPx
        }
        // The divider between bars is made square at 10dp, and the row gets 4dp side padding and
        // 12dp top padding.
        val widthDp = 10  // Custom size of the divider
        val dividerSizePx = widthDp.dpToPx()

        val horizontalPaddingDp = 4
        val topPaddingDp = 12
        val bottomPaddingDp = 0
        progressContainer.setPaddingRelative(
            horizontalPaddingDp.dpToPx(),
            topPaddingDp.dpToPx(),
            horizontalPaddingDp.dpToPx(),
            bottomPaddingDp.dpToPx()
        )
        // The divider is mutated before resizing so the size change stays local. If it has no
        // constant state, the assignment below sets the divider to null.
        val dividerDrawable = progressContainer.dividerDrawable.mutate() as GradientDrawable
        // Set the desired size
        dividerDrawable.setSize(dividerSizePx, dividerSizePx)
        progressContainer.dividerDrawable = dividerDrawable.constantState?.newDrawable()

        (story?.media ?: intent.getParcelableArrayListExtra<Media>("data"))?.let { media ->
            val container = segmentedVideoPlayer.progressBarContainer
            // An empty list finishes the player at once. A null list, from neither the story's
            // media nor the extra, skips this block entirely.
            if (media.isNotEmpty()) {
                // Existing bars are cleared and one inflated bar is added per item, each paired
                // with a Segment that holds the item's url, its bar, its position and its type.
                container.removeAllViews()
                val segments = segmentedVideoPlayer.stories
                media.forEachIndexed { index, item ->
                    val progressBar = LayoutInflater.from(container.context)
                        .inflate(R.layout.item_reel_progress, container, false) as ProgressBar
                    container.addView(progressBar)
                    segments.add(Segment(item.url, progressBar, index, item.type))
                }
                // Playback begins with the first segment, and progress scheduling is started with
                // 0L.
                segmentedVideoPlayer.showItem(0)
                segmentedVideoPlayer.scheduleProgress(0L)
            } else {
                segmentedVideoPlayer.finish()
            }
        }

        // Only a true value closes the activity, and the observer stops with the activity's
        // lifecycle.
        segmentedVideoPlayer.finished.observe(this@ReelActivity, ObserverAdapter {
            if (it) finish()
        })

        viewModel.mutableShareEvent.observe(this@ReelActivity, ObserverAdapter {
            // Each share event value is passed to an AlriroTaskRunner built for this activity and
            // the story, which is null when the activity was started with a plain media list.
            AlriroTaskRunner(2, this@ReelActivity, story).invoke(it)
        })



        // The player is finished before the normal back handling runs.
        binding.backButton.setOnClickListener {
            segmentedVideoPlayer.finish()
            onBackPressed()

        }
        binding.shareButton.setOnClickListener {
            // The share uses the index of the segment now showing and the app's cache directory,
            // and story may be null here.
            viewModel.shareStory(story, segmentedVideoPlayer.currentIndex, cacheDir)


        }


    }

    /**
     * The player is also finished here, so after a back press StoryPlayer.finish can run a second
     * time.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        segmentedVideoPlayer.finish()

    }


}
