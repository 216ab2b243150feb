package com.example.reelsapplication.reels

import android.content.Context
import android.widget.Toast
import com.google.android.exoplayer2.c0_2

/**
 * Shows a long toast on every call and ignores the player argument.
 */
private class ReelPlayerOnError(private val context: Context) : (c0_2) -> Unit {
    override fun invoke(player: c0_2) {
        Toast.makeText(context, "Could not load the video", Toast.LENGTH_LONG).show()
    }
}
