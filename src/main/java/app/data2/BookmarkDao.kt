/*
 * Declares storage for ayat bookmarks and the user's collections of them. Unlike
 * AlriroBookmarkDao, every bookmark and link member names a bookmark by one Int ayat id, not a
 * pair. Observers return Flow for screens to collect, writes and the status lookup suspend, and
 * createCollection reports its outcome through Result2.
 */
package app.data2

import com.quatalin.core.models.BookMark
import com.quatalin.core.models.BookMarkCollection
import com.quatalin.core.models.BookmarkUiModel
import com.quatalin.core.models.BookmarksAsCollection
import com.quatalin.core.models.Collection
import com.quatalin.core.common.Result2
import kotlinx.coroutines.flow.Flow

interface BookmarkDao {

    // ---------- OBSERVERS ----------
    fun getCollections(): Flow<List<Collection>>

    fun getBookmarksAsCollections(): Flow<List<BookmarksAsCollection>>

    fun getBookmarkCollection(ids: List<Int>): Flow<List<BookMarkCollection>>

    fun getListOfBookmarks(ids: List<Int>): Flow<List<BookMark>>

    // ---------- COLLECTION OPERATIONS ----------
    suspend fun createCollection(collection: Collection): Result2<Long>

    suspend fun updateCollection(collection: Collection)

    suspend fun deleteCollection(collectionId: Int)

    suspend fun removeAllCollections()

    suspend fun addBookmarkToCollection(bookmarkCollection: BookMarkCollection)

    suspend fun addBookmarkToCollection(bookmarkCollections: List<BookMarkCollection>)

    suspend fun deleteAllBookmarkCollection()

    /**
     * Takes one ayat and the list of collection ids to drop it from, in one call.
     */
    suspend fun removeBookmarkFromMultipleCollections(ayatId: Int, collections: ArrayList<Int>)

    suspend fun removeBookmarkfromCollection(ayatId: Int, collectionId: Int)

    // ---------- BOOKMARK OPERATIONS ----------
    suspend fun addBookmark(bookmark: BookMark)

    /**
     * A one-off read of a single ayat's bookmark state as a BookmarkUiModel, rather than a Flow.
     */
    suspend fun getBookmarkStatus(ayatId: Int): BookmarkUiModel

    suspend fun removeSingleBookmark(ayatId: Int)

    suspend fun removeAllBookmarks()

    // ---------- SYNC ----------
    suspend fun migrateBookmarks(ayatIds: List<Int>)
    fun observeBookmarks(): Flow<List<BookMark>>
}
