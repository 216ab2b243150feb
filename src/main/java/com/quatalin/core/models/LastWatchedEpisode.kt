package com.quatalin.core.models

data class LastWatchedEpisode(
    val seasonId: Int,
    override val description: String,
    override val episodeId: Int,
    override val thumnailUrl: String,
    override val title: String,
    override val videoDuration: String,
    override val youtubeVideoId: String
) : MelsatixEpisode {
    // Reported 10 seconds before the saved position, unless that would not be positive
    override var currentDuration: Float = 0f
        get() {
            val rewound = field - 10
            return if (rewound <= 0f) field else rewound
        }

    val videoDurationInSeconds: Int
        get() {
            // Expects "MM:SS", so "03:25" gives 205. Other layouts throw parsing or index
            // exceptions.
            val minutes = videoDuration.substring(0, 2).toInt()
            val seconds = videoDuration.substring(3).toInt()
            return ((minutes * 60L) + seconds).toInt()
        }
    val isCompleted: Boolean
        get() { // less than 20 seconds left to watch
            // Uses the rewound value: a 300s video saved at 285 reads 275, leaving 25, so not
            // completed.
            return videoDurationInSeconds.minus(currentDuration) < 20
        }
}
