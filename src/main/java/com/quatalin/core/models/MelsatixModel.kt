/*
 * Parcelable tree of seasons, each listing its episodes, so the whole catalogue can be passed
 * through a Bundle or Intent as one value.
 */
package com.quatalin.core.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class MelsatixModel(
    val seasons: List<Season>,
) : Parcelable {
    @Parcelize
    data class Season(
        val episodes: List<Episode>,
        val seasonId: Int,
        val season: String,
    ) : Parcelable {

        @Parcelize
        data class Episode(
            override val description: String,
            override val episodeId: Int,
            override val thumnailUrl: String,
            override val title: String,
            override val videoDuration: String,
            override val youtubeVideoId: String,
            override var currentDuration: Float = 0F,
        ) : Parcelable, MelsatixEpisode
    }
}
