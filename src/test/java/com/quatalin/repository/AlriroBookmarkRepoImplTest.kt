/*
 * Robolectric test of the hadith bookmark DAO that Koin provides. It adds single bookmarks and one
 * bookmark held in a collection, then reads them back as sync models. Single bookmarks come back
 * grouped by book number, and collection bookmarks come back under their collection's name.
 */
package com.quatalin.repository

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.data2.AlriroBookmarkDao
import com.quatalin.core.common.Result2
import com.quatalin.core.models.AlriroBookMark
import com.quatalin.core.models.AlriroBookMarkCollection
import com.quatalin.core.models.AlriroCollection
import com.quatalin.core.models.SyncModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The hadith bookmarks repository the Koin graph creates, on the user database. */
@RunWith(RobolectricTestRunner::class)
class AlriroBookmarkRepoImplTest {

    @After
    fun stopApp() = com.quatalin.forgetApp()

    /** Hadith bookmarked on their own and in a collection come back in the shape the cloud sync uploads. */
    @Test
    fun bookmarksAreReadBackForTheSync() = runBlocking {
        // Getting the application context first makes sure the Robolectric Application exists
        // before the Koin graph is read.
        ApplicationProvider.getApplicationContext<Application>()
        val repository = GlobalContext.get().get<AlriroBookmarkDao>()

        listOf(AlriroBookMark(hadithNo = 5, bookNumber = 1), AlriroBookMark(hadithNo = 7, bookNumber = 1),
            AlriroBookMark(hadithNo = 3, bookNumber = 2)).forEach { repository.addBookmark(it) }
        // createCollection returns Result2.Success carrying the new collection's id, which is
        // turned into an Int. A Result2.Error would fail the cast.
        val study = (repository.createCollection(AlriroCollection(name = "Study", color = "#fff")) as Result2.Success).data.toInt()
        // Hadith 9 of book 3 is added only through the collection, so it must not show up among
        // the single bookmarks.
        repository.addBookmarkToCollection(AlriroBookMarkCollection(collectionId = study, hadithNo = 9, bookNumber = 3))

        // Grouped by bookNumber: book 1 holds 5 and 7, and book 2 holds 3. The list comparison
        // also checks the order of the groups and of the hadith inside each group.
        assertEquals(listOf(SyncModel.AlriroBookmarks(1, listOf(5, 7)), SyncModel.AlriroBookmarks(2, listOf(3))),
            repository.getLatestSingleBookMarks())
        assertEquals(listOf(SyncModel.AlriroBookmarkModel(3, 9)), repository.getLatestCollection().single { it.name == "Study" }.bookmarkList)

        // Takes the book number first and the hadith number second, so this removes hadith 5 and
        // leaves only 7 in book 1.
        repository.removeSingleBookmark(1, 5)
        assertEquals(listOf(7), repository.getLatestSingleBookMarks().single { it.bookNo == 1 }.bookmarks)
    }
}
