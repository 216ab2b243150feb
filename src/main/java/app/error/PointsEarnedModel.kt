package app.error

import com.google.gson.annotations.SerializedName as JsonKey

/** Points earned
 *
 */
data class PointsEarnedModel(

    @JsonKey("status")
    val status: Boolean,
    @JsonKey("data")
    val scoreData: ScoreData,
)
