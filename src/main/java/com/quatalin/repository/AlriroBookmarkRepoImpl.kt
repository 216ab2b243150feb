/*
 * Implements the bookmark interface by passing each call to one of three DAOs, and checks through
 * the file helper whether a database file exists. Suspend methods run their DAO work on the IO
 * dispatcher through withContext. Observing methods return the DAO flows, most of them with
 * distinctUntilChanged so that a list equal to the previous one is not emitted again. The sync
 * helpers take the current value of an observed flow with first() and map it to SyncModel types.
 * Long id lists are split into chunks, and for flows the chunk flows are combined into one list.
 */
package com.quatalin.repository

import com.quatalin.core.common.Result2
import com.quatalin.core.models.AlriroBookMark
import com.quatalin.core.models.AlriroBookMarkCollection
import com.quatalin.core.models.AlriroBookmarksAsCollection
import com.quatalin.core.models.AlriroCollection
import com.quatalin.core.models.SyncModel
import app.arabic.words.AlriroBookMarkDao
import app.arabic.words.AlriroBookMarkDao2
import app.arabic.words.AlriroCollectionDao
import app.data2.AlriroBookmarkDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import app.error.FileUtils

/**
 * bookmarkDao serves single AlriroBookMark rows, collectionBookmarkDao serves
 * AlriroBookMarkCollection rows, and collectionDao serves AlriroCollection rows and their joined
 * bookmarks.
 */
class AlriroBookmarkRepoImpl(
    private val bookmarkDao: AlriroBookMarkDao2,
    private val collectionBookmarkDao: AlriroBookMarkDao,
    private val collectionDao: AlriroCollectionDao,
    private val storage:FileUtils,
) : AlriroBookmarkDao {

    /**
     * Every suspend method here switches to this dispatcher, so callers may call them from any
     * coroutine context.
     */
    private val ioDispatcher = Dispatchers.IO

    override suspend fun addBookmarkToCollection(collection: AlriroBookMarkCollection) =
        withContext(ioDispatcher) {
            collectionBookmarkDao.insertAlriroBookMarks(collection)
        }

    /**
     * distinctUntilChanged compares lists with equals, so a re-emitted list with the same contents
     * is dropped.
     */
    override fun observeAlriroCollections(collectionId: Int): Flow<List<AlriroCollection>> {
        return collectionDao.observeAlriroCollection(collectionId)
            .distinctUntilChanged()
    }


    override suspend fun removeBookmarkFromMultipleCollections(
        newCollection: Int,
        oldCollection: Int,
        alriroIDs: ArrayList<Int>
    ) {
        withContext(ioDispatcher) {
            // Up to 997 ids go in a single call. Longer lists are split into calls of 950 ids
            // each, plus the two collection ids. For example, 2000 ids become three calls of 950,
            // 950 and 100.
            if (alriroIDs.size <= 997) {
                collectionBookmarkDao.deleteBookMarksByAlriro(
                    newCollection,
                    oldCollection,
                    alriroIDs
                )
            } else {
                // Chunked execution (950 items per chunk)
                alriroIDs.chunked(950).forEach { chunk ->
                    collectionBookmarkDao.deleteBookMarksByAlriro(
                        newCollection,
                        oldCollection,
                        chunk
                    )
                }
            }
        }
    }

    override suspend fun addBookmark(bookmark: AlriroBookMark) =
        withContext(ioDispatcher) {
            bookmarkDao.insert(bookmark)
        }

    override suspend fun getLatestCollection(): List<SyncModel.AlriroCollectionSyncModel> =
        withContext(ioDispatcher) {
            // first() suspends until the flow emits once and then stops collecting, so this is a
            // one-time snapshot. A collection with two bookmarks becomes one sync model whose list
            // holds two (bookNumber, hadithNo) entries.
            observeAlriroBookmarkCollections().first().map {
                SyncModel.AlriroCollectionSyncModel(
                    name = it.collection.name,
                    color = it.collection.color,
                    bookmarkList = it.bookmarks.map {
                        SyncModel.AlriroBookmarkModel(it.bookNumber, it.hadithNo)
                    }
                )
            }
        }

    override suspend fun removeBookMarks(bookNumber: Int) =
        withContext(ioDispatcher) {
            bookmarkDao.deleteByBook(bookNumber)
        }

    override suspend fun addBookmarkToCollection(collections: List<AlriroBookMarkCollection>) {
        withContext(ioDispatcher) {
            // The list is spread into the vararg, so an empty list makes a call with no arguments.
            collectionBookmarkDao.insertAlriroBookMarks(*collections.toTypedArray())
        }
    }

    /**
     * Runs on the caller's thread without switching dispatchers, and only checks whether the file
     * exists.
     */
    override fun isAlriroDownloaded(name: String): Boolean =
        storage.getDatabaseFile(name).exists()

    override suspend fun updateCollection(item: AlriroCollection) =
        withContext(ioDispatcher) {
            collectionDao.updateAlriroCollection(item)
        }

    override suspend fun removeAllCollections() =
        withContext(ioDispatcher) {
            collectionDao.clearAlriroCollections()
        }

    override suspend fun removeAllBookmarks() =
        withContext(ioDispatcher) {
            bookmarkDao.deleteAll()
        }

    override fun observeAlriroBookmarkFlow(): Flow<List<AlriroBookMark>> {
        return bookmarkDao.observeAll()
            .distinctUntilChanged()
    }

    override suspend fun removeBookmarkfromCollection(
        bookmarkCollectionId: Int,
        collectionId: Int,
        bookmarkId: Int
    ) = withContext(ioDispatcher) {
        // Passes the three ids on to replaceBookMark in the order they were received.
        collectionBookmarkDao.replaceBookMark(
            bookmarkCollectionId,
            collectionId,
            bookmarkId
        )
    }

    override suspend fun deleteAllAlriroBookmarkCollection() =
        withContext(ioDispatcher) {
            collectionBookmarkDao.clearBookMarks()
        }


    override suspend fun removeBookMarkFromCollections(
        collectionId: Int,
        bookmarkID: List<Int>,
    ) = withContext(ioDispatcher) {
        // This follows the same split as removeBookmarkFromMultipleCollections. Up to 998 ids go
        // in one call, otherwise 950 per call, each with the collection id added.
        if (bookmarkID.size <= 998) {
            // The collection id is the same for every chunk, and only the bookmark ids are split.
            collectionBookmarkDao.deleteByBookAndCollections(collectionId, bookmarkID)
        } else {
            // Chunked execution (950 items per chunk)
            bookmarkID.chunked(950).forEach { chunk ->
                collectionBookmarkDao.deleteByBookAndCollections(collectionId, chunk)
            }
        }
    }


    override suspend fun removeSingleBookmark(collectionId: Int, bookmarkId: Int) =
        withContext(ioDispatcher) {
            // collectionId goes into the first parameter of deleteByBookAndAlriro.
            bookmarkDao.deleteByBookAndAlriro(collectionId, bookmarkId)
        }

    override suspend fun migrateBookmarks(array: ArrayList<Pair<Int, Int>>) =
        withContext(ioDispatcher) {
            // Pairs are inserted one at a time, in list order. first becomes bookNumber and second
            // becomes hadithNo, so (3, 12) inserts a bookmark for book 3, hadith 12.
            array.asFlow().collect {
                addBookmark(
                    AlriroBookMark(
                        hadithNo = it.second,
                        bookNumber = it.first
                    )
                )
            }
        }

    override suspend fun createCollection(item: AlriroCollection): Result2<Long> =
        withContext(ioDispatcher) {
            val rowsEffected = collectionDao.insertAlriroCollection(item)
            // Any value above zero is wrapped as success. Zero or less gives an error with code
            // -1000.
            if (rowsEffected > 0) Result2.Success(rowsEffected)
            else Result2.Error(
                errorCode = -1000,
                exception = Exception("Collection already Exist")
            )
        }

    override fun observeAlriroCollectionList(): Flow<List<AlriroCollection>> {
        return collectionDao.observeAlriroCollections().distinctUntilChanged()
    }

    override fun observeAlriroBookmarkCollections(): Flow<List<AlriroBookmarksAsCollection>> {
        return collectionDao.observeAlriroCollectionsWithBookmarks().distinctUntilChanged()
    }


    override fun getBookmarkCollection(ids: List<Pair<Int, Int>>): Flow<List<AlriroBookMarkCollection>> {
        // The flow is cold, so no query runs until it is collected, and each collector starts its
        // own query.
        return flow {
            // 498 pairs give two lists of 498 values, 996 values in all.
            if (ids.size <= 498) {
                // The pairs are split into two lists with the same indexes, so books[i] and
                // chapters[i] come from one pair. For example, [(1,5),(2,7)] gives books [1,2] and
                // chapters [5,7].
                val books =
                    ids.map { it.first }
                val chapters =
                    ids.map { it.second }
                emitAll(
                    collectionBookmarkDao.observeAlriroBookMarks(
                        books,
                        chapters
                    ).distinctUntilChanged()
                )
            } else {
                // Chunked execution (450 pairs per chunk)
                val chunk = ids.chunked(450)
                // Longer lists are queried in 450-pair slices, which is 900 values per query, and
                // the latest results of all slices are joined into one list.
                emitAll(
                    combine(chunk.map {
                        val books = it.map { it.first }
                        val chapters = it.map { it.second }
                        collectionBookmarkDao.observeAlriroBookMarks(
                            books,
                            chapters
                        ).distinctUntilChanged()
                    }) { lists -> lists.flatMap { it } }
                )
            }

        }
    }


    override fun getListOfBookmarks(ids: List<Pair<Int, Int>>): Flow<List<AlriroBookMark>> {
        return flow {
            if (ids.size <= 498) {
                // Unlike getBookmarkCollection, no distinctUntilChanged is applied here, so every
                // DAO emission is passed on, even one equal to the last.
                val books = ArrayList(ids.map { it.first })
                val chapters = ArrayList(ids.map { it.second })
                emitAll(
                    bookmarkDao.observeByBookAndAlriro(
                        books,
                        chapters
                    )
                )
            } else {
                // Chunked execution (450 pairs per chunk)
                val chunk = ids.chunked(450)
                // This joins results with combine in the same way as getBookmarkCollection, and
                // each slice is also copied into ArrayLists.
                emitAll(
                    combine(chunk.map {
                        val books = ArrayList(it.map { it.first })
                        val chapters = ArrayList(it.map { it.second })
                        bookmarkDao.observeByBookAndAlriro(
                            books,
                            chapters
                        )
                    }) { lists -> lists.flatMap { it } }
                )
            }
        }
    }

    override suspend fun deleteCollection(collectionId: Int) = withContext(ioDispatcher) {
        collectionDao.deleteAlriroCollection(collectionId)
    }

    override suspend fun getLatestSingleBookMarks(): List<SyncModel.AlriroBookmarks> =
        withContext(ioDispatcher) {
            // groupBy keeps the order in which each book first appears, and the order of hadiths
            // within each book. Bookmarks (1,3), (2,4), (1,9) give book 1 with [3,9] and then book
            // 2 with [4].
            observeAlriroBookmarkFlow().first().groupBy { it.bookNumber }.map {
                SyncModel.AlriroBookmarks(
                    bookNo = it.key,
                    bookmarks = it.value.map {
                        it.hadithNo
                    }.toMutableList()
                )
            }
        }
}
