/*
 * Declares the read-only details of an episode plus a mutable playback position that
 * implementations can update.
 */
package com.quatalin.core.models

interface MelsatixEpisode {
    val description: String
    val episodeId: Int
    val thumnailUrl: String
    val title: String
    val videoDuration: String
    val youtubeVideoId: String
    var currentDuration: Float

}
