package app.data2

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
    fun getAlriroCollections(): Flow<List<AlriroCollection>>

    fun getCollectionsFlow(supplicationCollectionId: Int): Flow<List<AlriroCollection>>

    suspend fun insertAlriroCollection(collection: AlriroCollection)

    suspend fun updateAlriroCollection(collection: AlriroCollection)

    suspend fun deleteAlriroCollection(id: Int)

    suspend fun swapAlriroCollections(fromPosition: Int, toPosition: Int)

    // --- Alriro as Collections ---
    fun getAlriroBookmarkCollections(): Flow<List<AlriroBookmarksAsCollection>>

    /**
     * These ids are Pair<Int, Int>, unlike the single Int ids used elsewhere here.
     */
    fun getAlriroBookMarkCollections(ids: List<Pair<Int, Int>>): Flow<List<AlriroBookMarkCollection>>

    suspend fun insertBookmarkCollection(collection: AlriroBookMarkCollection)

    /**
     * position sets where the bookmarks go. The list is untyped, so element types are not checked
     * at compile time.
     */
    suspend fun addBookmarksToCollection(collectionId: Int, position: Int, bookmarks: ArrayList<*>)

    suspend fun removeFromCollection(collectionId: Int, ids: List<Int>)

    // --- Bookmarks ---
    fun getAlriroBookmarks(ids: List<Pair<Int, Int>>): Flow<List<AlriroBookMark>>

    fun getAllAlriroBookmarks(): Flow<List<AlriroBookMark>>

    suspend fun insertAlriroBookmark(bookmark: AlriroBookMark)

    /**
     * Untyped list: element types are not checked at compile time.
     */
    suspend fun insertAll(bookmarks: ArrayList<*>)

    suspend fun deleteAlriroBookmark(id: Int)

    suspend fun deleteAlriroBookmarks(ids: List<*>)

    /**
     * Moves one bookmark to a given collection and position in one call.
     */
    suspend fun moveAlriroBookmarkToCollection(id: Int, alriroCollectionId: Int, position: Int)

    suspend fun clearAlriroBookmarks()

    /**
     * Not suspending and returns directly. The id is a String here, not an Int.
     */
    fun bookmarkExists(alriroBookmarkId: String): Boolean

    // --- Sync ---
    suspend fun getSyncAlriroCollectionUpdates(): List<SyncModel.AlriroCollectionSyncModel>

    suspend fun getSyncAlriroBookmarks(): List<SyncModel.AlriroBookmarks>

    suspend fun syncAlriroCollections()

    suspend fun syncAlriroBookmarks()
    fun observeAlriroCollectionList(): Flow<List<AlriroCollection>>
    fun observeAlriroBookmarkFlow(): Flow<List<AlriroBookMark>>
}
