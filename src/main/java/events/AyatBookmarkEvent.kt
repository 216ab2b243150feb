package events

import androidx.annotation.StringRes

/**
 * One-shot requests from QuranBookmarkViewModel to the ayat screens (DispatchLambda opens the add or
 * remove sheet for the ayat; a message is shown as a toast).
 */
sealed class AyatBookmarkEvent

class AddBookmarkEvent(@JvmField val ayatId: Int) : AyatBookmarkEvent()

class BookmarkSelectedEvent(@JvmField val ayatId: Int) : AyatBookmarkEvent()

class MessageEvent(@JvmField @StringRes val messageRes: Int) : AyatBookmarkEvent()

/** Bookmark screen: open the surah reader at a bookmarked ayat (BookmarkActivity's observer, BookmarkLambda). */
class surahAyatBookmarkEvent(@JvmField val chapterNumber: Int, @JvmField val index: Int) : AyatBookmarkEvent()

/** Bookmark screen: open the para's ayat detail (BookmarkLambda). */
object clearPositionEvent : AyatBookmarkEvent()

/** Bookmark data changed: lists showing bookmarks reload. */
sealed class BookmarkEvent

object ReloadBookmarks : BookmarkEvent()

/** A bookmark sheet asks for a new collection (its create button, or the collection choice while there is none). */
object BookmarksCountEvent : BookmarkEvent()

/** A bookmark sheet is done (back, close or its icon): it dismisses itself. */
object DismissEvent
