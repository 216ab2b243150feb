package app.reels

import android.view.View

/**
 * Waits for the player view's first layout, then sets up its tap/hold handling (the touch split
 * needs the laid-out width).
 */
class PlayerLayoutChangeListener(private val storyPlayer: StoryPlayer) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        v.removeOnLayoutChangeListener(this)
        StoryPlayer.setupTouchSeek(storyPlayer, storyPlayer.playerView)
    }
}

/** The same for the image view that shows picture stories. */
class ImageLayoutChangeListener(private val storyPlayer: StoryPlayer) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        v.removeOnLayoutChangeListener(this)
        StoryPlayer.setupTouchSeek(storyPlayer, storyPlayer.imageView)
    }
}
