package events

import com.quatalin.core.models.Collection

/*
 * Events the bookmarks screen's rows send through QuranBookmarkViewModel.sendEvent (row_bookmarks,
 * row_collection); the screen that collects QuranBookmarkViewModel.events acts on them.
 */

/** A bookmark row's share button: the verse with this id is shared. */
class AyatIdEvent(@JvmField val ayatId: Int)

/** A collection row was tapped: its bookmarks are listed. */
class OpenCollectionEvent(@JvmField val collection: Collection)
