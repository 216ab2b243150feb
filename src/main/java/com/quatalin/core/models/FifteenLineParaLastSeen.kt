/*
 * A LastSeen that records where reading stopped in a para, with a position and an optional time.
 */
package com.quatalin.core.models

import java.util.Date

data class FifteenLineParaLastSeen(
    val paraNumber: String,
    val suratNumber: String,
    val ayatNumber: String,
    val source: String,
    val position: Int,
    val timeStamp: Date?
) : LastSeen()
