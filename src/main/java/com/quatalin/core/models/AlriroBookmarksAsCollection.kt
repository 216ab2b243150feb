/*
 * Pairs one collection with a list of collection bookmarks.
 */
package com.quatalin.core.models

data class AlriroBookmarksAsCollection(
    val collection: AlriroCollection,
    val bookmarks: List<AlriroBookMarkCollection>
)
