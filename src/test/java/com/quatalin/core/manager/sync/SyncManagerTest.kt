/*
 * Builds one SyncModel with every section filled and passes it to uploadModel, which must return
 * Result2.Success. It then reads the stores back with fetchSync and compares each section it can
 * match. The two calls must run in that order on the same SyncSource, with no network involved.
 */
package com.quatalin.core.manager.sync

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.sync.bookmark.SyncSource
import com.quatalin.core.common.Result2
import com.quatalin.core.models.SyncModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The cloud sync's local side as the Koin graph creates it: what a download writes into the app's stores, an upload reads back. */
@RunWith(RobolectricTestRunner::class)
class SyncManagerTest {

    @After
    fun stopApp() = com.quatalin.forgetApp()

    /** Bookmarks, collections, favourites and settings round-trip through the user database and preferences. */
    @Test
    fun downloadedDataIsStoredAndReadBackForUpload() = runBlocking {
        // Creates the Application, which starts the Koin global context that the SyncSource comes
        // from.
        ApplicationProvider.getApplicationContext<Application>()
        val sync = GlobalContext.get().get<SyncSource>()
        // The salah tracker is sent but never compared below, so a loss in its round trip would
        // not fail this test.
        val remote = SyncModel(
            alriroBookmarks = listOf(SyncModel.AlriroBookmarks(1, listOf(5, 7))),
            quranBookmarks = listOf(8, 9),
            quranSettings = SyncModel.QuranSettings("BILAL", 90, 60, true, true, false, "", ""),
            salahTracker = listOf(SyncModel.SalahTracker("2026/12/17", listOf(SyncModel.SalahTracker.Namaz(true, true, "FAJR", "Fajr", true)))),
            settings = SyncModel.Settings(true, true, false, "ur", 1),
            listOfFavouriteSurah = listOf(1, 114),
            quranBookmarkCollections = listOf(SyncModel.CollectionSyncModel("Study", "#ffffff", listOf(20))),
            alriroBookmarkCollections = listOf(SyncModel.AlriroCollectionSyncModel("Hadith", "#000000", listOf(SyncModel.AlriroBookmarkModel(2, 3)))),
        )
        assertTrue(sync.uploadModel(remote) is Result2.Success)
        val local = sync.fetchSync()
        assertEquals(remote.alriroBookmarks, local.alriroBookmarks)
        assertEquals(remote.quranBookmarks, local.quranBookmarks)
        assertEquals(remote.settings, local.settings)
        assertEquals(remote.listOfFavouriteSurah, local.listOfFavouriteSurah)
        // Filtered by name because the user database already holds its seeded Default collection.
        // Without the filter the read-back list is longer than the one sent, and the equality
        // fails.
        assertEquals(remote.quranBookmarkCollections, local.quranBookmarkCollections!!.filter { it.name == "Study" })
        assertEquals(remote.alriroBookmarkCollections, local.alriroBookmarkCollections!!.filter { it.name == "Hadith" })
        // Only the Arabic font size and tafseer flag of QuranSettings are compared, not the whole
        // object, so other settings fields may come back changed.
        assertEquals(remote.quranSettings!!.quranArabicFontSizeAndroid, local.quranSettings!!.quranArabicFontSizeAndroid)
        assertEquals(remote.quranSettings!!.quranViewTafseer, local.quranSettings!!.quranViewTafseer)
    }
}
