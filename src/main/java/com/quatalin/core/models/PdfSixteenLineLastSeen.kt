package com.quatalin.core.models

/**
 * Same fields as PdfFifteenLineLastSeen. Only the type tells the two apart.
 */
data class PdfSixteenLineLastSeen(
    val paraNumber: String,
    val suratNumber: String,
    val ayatNumber: String,
    val position: Int,
    val source: String,
) : LastSeen()
