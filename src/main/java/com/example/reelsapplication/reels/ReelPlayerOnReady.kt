/*
 * Handler that accepts a player and does nothing with it.
 */
package com.example.reelsapplication.reels

import com.google.android.exoplayer2.SimpleExoPlayer

private val ReelPlayerOnReady = { _: SimpleExoPlayer -> }
