/*
 * Function object that ignores the player and shows a long toast saying the video could not load.
 */
package com.example.reelsapplication.reels

import android.content.Context
import android.widget.Toast
import com.google.android.exoplayer2.SimpleExoPlayer

private class ReelPlayerOnError(private val context: Context) : (SimpleExoPlayer) -> Unit {
    override fun invoke(player: SimpleExoPlayer) {
        Toast.makeText(context, "Could not load the video", Toast.LENGTH_LONG).show()
    }
}
