/*
 * Gson model for a score payload: reading and referral scores, referral count and multiplier, and
 * a nullable creation timestamp string.
 */
package app.error

import com.google.gson.annotations.SerializedName as JsonKey

data class ScoreData(
    @JsonKey("quran_reading_score")
    val quranReadingScore: Long,
    @JsonKey("created_at")
    val createdAt: String?, // time
    @JsonKey("referral_score")
    val referralScore: Long,
    @JsonKey("referral_count")
    val referralCount: Int,
    @JsonKey("referral_multiplier")
    val referralMultiplier: Int,
)
