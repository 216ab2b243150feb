package com.example.reelsapplication.reels

import com.google.android.exoplayer2.c0_2

/**
 * Forwards every call to the listener and ignores the player argument.
 */
private class ReelPlayerOnPlaybackEnd(private val listener: ReelPlaybackCallback) : (c0_2) -> Unit {
    override fun invoke(player: c0_2) {
        listener.onPlaybackEnded()
    }
}
