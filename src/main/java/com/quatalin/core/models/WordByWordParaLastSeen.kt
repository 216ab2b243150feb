/*
 * LastSeen subtype storing para, surat and ayat numbers as strings, plus source, position and a
 * nullable timestamp.
 */
package com.quatalin.core.models

import java.util.Date

data class WordByWordParaLastSeen(
    val paraNumber: String,
    val suratNumber: String,
    val ayatNumber: String,
    val source: String,
    val position: Int,
    val timeStamp: Date?
): LastSeen()
