/*
 * A LastSeen entry for search, holding surat, ayat, source, position and an optional timestamp.
 */
package com.quatalin.core.models

import java.util.Date

data class SearchLastSeen(
    val suratNumber: String,
    val ayatNumber: String,
    val source: String,
    val position: Int,
    val timeStamp: Date?,
) : LastSeen()
