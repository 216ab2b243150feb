/*
 * Serves ayat bookmarks, named collections and the links between them by delegating each operation
 * to one of three DAOs: one for plain bookmarks, one for bookmark-to-collection links and one for
 * collections. Every suspend write or lookup is moved onto the IO dispatcher, so callers can
 * invoke it from any coroutine context. Observation methods return the DAO flows directly, most
 * filtered with distinctUntilChanged so that unchanged results are not emitted twice. Queries by
 * id list split long lists and merge the results. The class holds no state of its own beyond the
 * DAOs and the dispatcher.
 */
package com.quatalin.repository

import com.quatalin.core.common.Result2
import com.quatalin.core.models.BookMark
import com.quatalin.core.models.BookMarkCollection
import com.quatalin.core.models.BookmarkUiModel
import com.quatalin.core.models.BookmarksAsCollection
import com.quatalin.core.models.Collection
import app.arabic.words.BookMarkCollectionDao
import app.arabic.words.BookMarkDao
import app.arabic.words.CollectionDao
import app.data2.BookmarkDao
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class QuranBookmarkRepoImpl(
    private val bookmarkDao: BookMarkDao,
    private val bookmarkCollectionDao: BookMarkCollectionDao,
    private val collectionDao: CollectionDao
) : BookmarkDao {

    /**
     * Fixed to Dispatchers.IO. Each suspend method wraps its DAO call in withContext on this
     * dispatcher, including nested calls such as addBookmark inside migrateBookmarks.
     */
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    // ─────────────────────────────────────────────────────────────────────────
    // CORE: Bookmark Operations
    // ─────────────────────────────────────────────────────────────────────────

    override fun observeBookmarks(): Flow<List<BookMark>> =
        bookmarkDao.observeBookMarks()
            .distinctUntilChanged()

    override suspend fun addBookmark(bookmark: BookMark): Unit =
        withContext(ioDispatcher) {
            bookmarkDao.insert(bookmark)
        }

    override suspend fun removeSingleBookmark(ayatId: Int): Unit =
        withContext(ioDispatcher) {
            bookmarkDao.deleteById(ayatId)
        }

    /**
     * The plain bookmark table is checked first, and the link table only on a miss. Ayat 5
     * bookmarked directly gives BookmarkUiModel(true) with no second query. Ayat 7 found only in a
     * collection gives (true, "collection"), and an ayat found in neither gives (false,
     * "collection"), since the label is passed whatever exists returns.
     */
    override suspend fun getBookmarkStatus(ayatId: Int): BookmarkUiModel {
        return withContext(ioDispatcher) {
            if (bookmarkDao.isBookMarked(ayatId)) {
                BookmarkUiModel(true)
            } else {
                BookmarkUiModel(
                    bookmarkCollectionDao.exists(ayatId),
                    "collection"
                )
            }
        }
    }

    /**
     * This call goes only to the bookmark DAO; collection links and collections have their own
     * clearing methods.
     */
    override suspend fun removeAllBookmarks(): Unit =
        withContext(ioDispatcher) {
            bookmarkDao.deleteAll()
        }


    // ─────────────────────────────────────────────────────────────────────────
    // CORE: Collection Operations
    // ─────────────────────────────────────────────────────────────────────────

    override fun getListOfBookmarks(ids: List<Int>): Flow<List<BookMark>> =
        flow {
            // Lists over 999 ids are split into chunks of 950 so no single query gets more ids
            // than that; 2000 ids give queries of 950, 950 and 100. Collectors then receive one
            // merged list covering every chunk, emitted again whenever any chunk changes.
            if (ids.size > 999) {
                // Large id lists are queried in chunks of 950
                emitAll(combine(ids.chunked(950).map { chunk -> bookmarkDao.observeBookMarksByIds(chunk) }) { lists ->
                    lists.flatMap { it }
                })
            } else {
                // With 999 ids or fewer a single query is used, and unlike getBookmarkCollection
                // no distinctUntilChanged is applied on this path.
                emitAll(bookmarkDao.observeBookMarksByIds(ids))
            }
        }

    /**
     * Only emits when the collection list differs from the previous one.
     */
    override fun getCollections(): Flow<List<Collection>> =
        collectionDao.observeCollections()
            .distinctUntilChanged()

    override suspend fun updateCollection(collection: Collection): Unit =
        withContext(ioDispatcher) {
            collectionDao.updateCollection(collection)
        }

    override suspend fun createCollection(collection: Collection): Result2<Long> {
        return withContext(ioDispatcher) {
            val result = collectionDao.insertCollection(collection)
            when {
                // A positive row id counts as success and is returned. Zero or any negative id,
                // such as -1, becomes an Error with code -1000 and the "already Exist" message.
                result > 0 -> Result2.Success(result)
                else -> Result2.Error(
                    -1000,
                    Exception("Collection already Exist")
                )
            }
        }
    }

    /**
     * The target is chosen by the numeric collection id alone.
     */
    override suspend fun deleteCollection(collectionId: Int): Unit =
        withContext(ioDispatcher) {
            collectionDao.deleteCollection(collectionId)
        }

    override suspend fun removeAllCollections(): Unit =
        withContext(ioDispatcher) {
            collectionDao.clearCollections()
        }


    // ─────────────────────────────────────────────────────────────────────────
    // CORE: BookmarkCollection Linking
    // ─────────────────────────────────────────────────────────────────────────

    override fun getBookmarkCollection(ids: List<Int>): Flow<List<BookMarkCollection>> =
        flow {
            // Same 999/950 chunking as getListOfBookmarks, with the chunks merged into one list.
            if (ids.size > 999) {
                // Each chunk is deduplicated before combining. combine emits its first merged list
                // only after every chunk flow has emitted at least once.
                emitAll(combine(ids.chunked(950).map { chunk ->
                    bookmarkCollectionDao.observeByAyatIds(chunk).distinctUntilChanged()
                }) { lists -> lists.flatMap { it } })
            } else {
                emitAll(bookmarkCollectionDao.observeByAyatIds(ids).distinctUntilChanged())
            }
        }

    override suspend fun addBookmarkToCollection(bookmarkCollections: List<BookMarkCollection>): Unit =
        withContext(ioDispatcher) {
            // The list is converted to an array because insertAll takes an array, so a single call
            // inserts every link.
            bookmarkCollectionDao.insertAll(bookmarkCollections.toTypedArray())
        }

    override suspend fun addBookmarkToCollection(bookmarkCollection: BookMarkCollection): Unit =
        withContext(ioDispatcher) {
            // Wraps the one link in a single-element array so that it goes through the same
            // insertAll path as the list overload.
            bookmarkCollectionDao.insertAll(arrayOf(bookmarkCollection))
        }

    override suspend fun deleteAllBookmarkCollection(): Unit =
        withContext(ioDispatcher) {
            bookmarkCollectionDao.deleteAll()
        }

    /**
     * Removes the links between one ayat and every listed collection id in one DAO call.
     */
    override suspend fun removeBookmarkFromMultipleCollections(ayatId: Int, collections: ArrayList<Int>): Unit =
        withContext(ioDispatcher) {
            bookmarkCollectionDao.deleteByAyatAndCollections(ayatId, collections)
        }

    override suspend fun removeBookmarkfromCollection(ayatId: Int, collectionId: Int): Unit =
        withContext(ioDispatcher) {
            bookmarkCollectionDao.deleteByAyatAndCollection(ayatId, collectionId)
        }

    /**
     * Ids are inserted one by one in list order, each as BookMark(0, ayatId) through addBookmark.
     * An empty list inserts nothing.
     */
    override suspend fun migrateBookmarks(ayatIds: List<Int>): Unit =
        withContext(ioDispatcher) {
            ayatIds.asFlow().collect { ayatId ->
                addBookmark(BookMark(0, ayatId))
            }
        }

    /**
     * The DAO's collection-shaped view of bookmarks, with repeated equal lists filtered out.
     */
    override fun getBookmarksAsCollections(): Flow<List<BookmarksAsCollection>> =
        collectionDao.observeBookMarkCollections()
            .distinctUntilChanged()

}
