/*
 * A LastSeen subtype holding para, surat and ayat numbers as strings, plus a position and a
 * source.
 */
package com.quatalin.core.models

data class PdfFifteenLineLastSeen(
    val paraNumber: String,
    val suratNumber: String,
    val ayatNumber: String,
    val position: Int,
    val source: String,
) : LastSeen()
