package app.data2

import com.quatalin.core.models.BookMark
import com.quatalin.core.models.BookMarkCollection
import com.quatalin.core.models.BookmarkUiModel
import com.quatalin.core.models.BookmarksAsCollection
import com.quatalin.core.models.Collection
import kotlinx.coroutines.flow.Flow

/**
 * The get members return Flows that callers collect to follow changes. Suspend members change
 * stored data.
 */
interface BookmarkDao {

    // ---------- OBSERVERS ----------
    fun getCollections(): Flow<List<Collection>>

    fun getBookmarksAsCollections(): Flow<List<BookmarksAsCollection>>

    fun getCollectionsAsBookmarks(supplicationIds: List<Int>): Flow<List<BookMarkCollection>>

    fun getBookmarksByCollectionIds(supplicationIds: List<Int>): Flow<List<BookMark>>

    fun getAllBookmarks(): Flow<List<BookMark>>

    // ---------- COLLECTION OPERATIONS ----------
    suspend fun addCollection(collection: Collection)

    suspend fun updateCollection(collection: Collection)

    suspend fun deleteCollection(id: Int)

    /**
     * Takes list positions, not collection ids.
     */
    suspend fun swapCollections(fromPosition: Int, toPosition: Int)

    suspend fun addBookMarkCollection(bookMarkCollection: BookMarkCollection)

    /**
     * Untyped list: element types are not checked at compile time.
     */
    suspend fun addBookmarksToCollection(collectionId: Int, bookmarks: ArrayList<*>)

    // ---------- BOOKMARK OPERATIONS ----------
    suspend fun addBookmark(bookmark: BookMark)

    suspend fun getBookmark(id: Int): BookmarkUiModel

    suspend fun deleteBookmark(id: Int)

    /**
     * Untyped list. deleteBookmarksByIds is the Int-typed counterpart.
     */
    suspend fun deleteBookmarks(ids: List<*>)

    suspend fun deleteBookmarksByIds(ids: List<Int>)

    suspend fun clearAll()

    // ---------- SYNC ----------
    suspend fun syncCollections()

    suspend fun syncBookmarks()
    fun observeBookmarks(): Flow<List<BookMark>>
}
