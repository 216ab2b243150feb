/*
 * Sealed set of last-seen positions; the PDF case keeps its page number as text, timestamped at
 * creation by default.
 */
package com.quatalin.core.models

import java.util.Date

sealed class LastSeen {
    data class PDFLastSeen(
        val pageNumber: String,
        val pageTittle: String = "",
        val timeStamp: Date = Date(),
        val source: String,
        val readingType: String
    ) : LastSeen()


}
