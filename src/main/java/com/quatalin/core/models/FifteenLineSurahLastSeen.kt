/*
 * A LastSeen that records the last-read surah ayat, its source, position and an optional
 * timestamp.
 */
package com.quatalin.core.models

import java.util.Date

data class FifteenLineSurahLastSeen(
    val suratNumber: String,
    val ayatNumber: String,
    val source: String,
    val position: Int,
    val timeStamp: Date?
) : LastSeen()
