/*
 * Function object that ignores the player passed to it and tells the stored ReelPlaybackCallback
 * that playback ended.
 */
package com.example.reelsapplication.reels

import com.google.android.exoplayer2.SimpleExoPlayer

private class ReelPlayerOnPlaybackEnd(private val listener: ReelPlaybackCallback) : (SimpleExoPlayer) -> Unit {
    override fun invoke(player: SimpleExoPlayer) {
        listener.onPlaybackEnded()
    }
}
