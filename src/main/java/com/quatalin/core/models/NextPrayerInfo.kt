package com.quatalin.core.models

/**
 * Holds text only; remainingTime is a string, not a duration.
 */
data class NextPrayerInfo(
    val currentPrayerName: String, // Name of the current prayer as string
    val nextPrayerName: String,    // Name of the next prayer as string
    val remainingTime: String      // Time remaining until next prayer
)
