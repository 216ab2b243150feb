/*
 * Bookmark pairing a hadith number with a book number; id defaults to 0.
 */
package com.quatalin.core.models

data class AlriroBookMark(
    val id: Int = 0,
    val hadithNo: Int,
    val bookNumber: Int
)
