package com.example.reelsapplication.reels

import com.google.android.exoplayer2.c0_2

/**
 * No-op handler: takes the player and ignores it.
 */
private val ReelPlayerOnReady = { _: c0_2 -> }
