/*
 * LastSeen entry for a para position; numbers are strings, and the timestamp may be null.
 */
package com.quatalin.core.models

import java.util.Date

data class ParaLastSeen(
    val paraNumber: String,
    val suratNumber: String,
    val ayatNumber: String,
    val source: String,
    val position: Int,
    val timeStamp: Date?
)  : LastSeen()
