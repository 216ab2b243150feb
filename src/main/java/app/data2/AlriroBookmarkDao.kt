/*
 * Declares storage for Alriro collections, the AlriroBookMarkCollection links that place bookmarks
 * in them, the bookmarks themselves, and the snapshots that sync reads. Reads meant to be followed
 * over time return Flow. Writes suspend, and so do the one-off sync reads at the end. Bookmarks
 * here are addressed by pairs of ints rather than a single id, so lookups take lists of pairs.
 */
package app.data2

import com.quatalin.core.common.Result2
import com.quatalin.core.models.AlriroBookMark
import com.quatalin.core.models.AlriroBookMarkCollection
import com.quatalin.core.models.AlriroBookmarksAsCollection
import com.quatalin.core.models.AlriroCollection
import com.quatalin.core.models.SyncModel
import kotlinx.coroutines.flow.Flow

/**
 * Alriro collections and bookmarks. Flows are observed by collecting, and suspend members change
 * stored data.
 */
interface AlriroBookmarkDao {

    // --- Collections ---
    fun observeAlriroCollectionList(): Flow<List<AlriroCollection>>

    fun observeAlriroCollections(collectionId: Int): Flow<List<AlriroCollection>>

    /**
     * The outcome comes back as a Result2 carrying a Long, so callers branch on it instead of
     * catching; the other writes return nothing.
     */
    suspend fun createCollection(item: AlriroCollection): Result2<Long>

    suspend fun updateCollection(item: AlriroCollection)

    suspend fun deleteCollection(collectionId: Int)

    suspend fun removeSingleBookmark(collectionId: Int, bookmarkId: Int)

    // --- Alriro as Collections ---
    fun observeAlriroBookmarkCollections(): Flow<List<AlriroBookmarksAsCollection>>

    /**
     * The ids are pairs, so each bookmark is named by two numbers; an empty list asks for no
     * particular pair.
     */
    fun getBookmarkCollection(ids: List<Pair<Int, Int>>): Flow<List<AlriroBookMarkCollection>>

    suspend fun addBookmarkToCollection(collection: AlriroBookMarkCollection)

    /**
     * Takes two collection ids and a list of Alriro ids, so many bookmarks are handled in one
     * call.
     */
    suspend fun removeBookmarkFromMultipleCollections(newCollection: Int, oldCollection: Int, alriroIDs: ArrayList<Int>)

    suspend fun removeBookMarkFromCollections(collectionId: Int, bookmarkID: List<Int>)

    // --- Bookmarks ---
    fun getListOfBookmarks(ids: List<Pair<Int, Int>>): Flow<List<AlriroBookMark>>

    fun observeAlriroBookmarkFlow(): Flow<List<AlriroBookMark>>

    suspend fun addBookmark(bookmark: AlriroBookMark)

    /**
     * Each pair is a book number and a hadith number.
     */
    suspend fun migrateBookmarks(array: ArrayList<Pair<Int, Int>>)

    suspend fun removeBookMarks(bookNumber: Int)

    /**
     * List overload of addBookmarkToCollection, for adding many links in one call beside the
     * single form.
     */
    suspend fun addBookmarkToCollection(collections: List<AlriroBookMarkCollection>)

    suspend fun removeBookmarkfromCollection(bookmarkCollectionId: Int, collectionId: Int, bookmarkId: Int)

    suspend fun removeAllBookmarks()

    /**
     * Not suspending and returns directly: whether the named book database file exists.
     */
    fun isAlriroDownloaded(name: String): Boolean

    // --- Sync ---
    suspend fun getLatestCollection(): List<SyncModel.AlriroCollectionSyncModel>

    /**
     * Like getLatestCollection, this returns a plain list rather than a Flow, so it reads once for
     * sync.
     */
    suspend fun getLatestSingleBookMarks(): List<SyncModel.AlriroBookmarks>

    suspend fun removeAllCollections()

    suspend fun deleteAllAlriroBookmarkCollection()
}
