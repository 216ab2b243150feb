/*
 * LastSeen subtype like the para variant but without a para number: surat, ayat, source, position
 * and a nullable timestamp.
 */
package com.quatalin.core.models

import java.util.Date

data class WordByWordSurahLastSeen(
    val suratNumber: String,
    val ayatNumber: String,
    val source: String,
    val position: Int,
    val timeStamp: Date?
): LastSeen()
