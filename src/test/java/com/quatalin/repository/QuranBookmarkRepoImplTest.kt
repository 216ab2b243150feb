package com.quatalin.repository

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.data2.BookmarkDao
import com.quatalin.core.common.Result2
import com.quatalin.core.models.BookMark
import com.quatalin.core.models.BookMarkCollection
import com.quatalin.core.models.Collection
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The Quran bookmarks repository the Koin graph creates, on the user database. */
@RunWith(RobolectricTestRunner::class)
class QuranBookmarkRepoImplTest {

    @After
    fun stopApp() = com.quatalin.forgetApp()

    /**
     * An ayat is bookmarked on its own or through a collection (the status says which); a collection name is taken once;
     * the collections list holds each collection's ayats.
     */
    @Test
    fun bookmarksAndCollections() = runBlocking {
        ApplicationProvider.getApplicationContext<Application>()
        val repository = GlobalContext.get().get<BookmarkDao>()

        repository.addBookmark(BookMark(0, 8))
        val favourites = (repository.createCollection(Collection(name = "Favourites", color = "#fff")) as Result2.Success).data
        assertEquals(-1000, (repository.createCollection(Collection(name = "Favourites", color = "#000")) as Result2.Error).errorCode)
        repository.addBookmarkToCollection(BookMarkCollection(0, favourites.toInt(), 9))

        assertEquals("single", repository.getBookmarkStatus(8).src)
        assertTrue(repository.getBookmarkStatus(9).state)
        assertEquals("collection", repository.getBookmarkStatus(9).src)
        assertEquals(false, repository.getBookmarkStatus(10).state)
        val listed = repository.getBookmarksAsCollections().first { list -> list.any { it.collection.name == "Favourites" } }
        assertEquals(listOf(9), listed.single { it.collection.name == "Favourites" }.bookmarks.map { it.ayatId })

        repository.removeSingleBookmark(8)
        assertEquals(emptyList<BookMark>(), repository.observeBookmarks().first())
    }

    /** Bookmarks looked up among more ayats than one query takes are all listed, from every part of the list. */
    @Test
    fun bookmarksAmongManyAyats() = runBlocking {
        ApplicationProvider.getApplicationContext<Application>()
        val repository = GlobalContext.get().get<BookmarkDao>()

        repository.addBookmark(BookMark(0, 5))
        repository.addBookmark(BookMark(0, 1500))
        assertEquals(listOf(5, 1500), repository.getListOfBookmarks((1..2000).toList()).first().map { it.ayatId }.sorted())
    }
}
