/*
 * Pairs a book's ids with a saved playback position, defaulting to zero.
 */
package com.quatalin.core.models

data class AlriroMediaModel(
    val id: Int,
    val kitabId: Int,
    val playbackPosition: Long = 0L,
    val bookNo: Int
)
