package app.error

import app.json.JsonKey

/** Points earned
 *
 */
data class PointsEarnedModel(

    @JsonKey("status")
    val status: Boolean,
    @JsonKey("data")
    val scoreData: ScoreData,
)
