/*
 * Groups one Collection with the bookmark links belonging to it.
 */
package com.quatalin.core.models

data class BookmarksAsCollection(
    val collection: Collection,
    val bookmarks: List<BookMarkCollection>
)
