/*
 * Bookmark that refers to one ayatId; id defaults to 0.
 */
package com.quatalin.core.models

data class BookMark(

    val id: Int = 0,

    val ayatId: Int
)
