package com.quatalin.alriro.bookmarks

import app.repository.AlriroRepository
import com.quatalin.BundledDataRule
import com.quatalin.Screens
import com.quatalin.core.models.AlriroBookMark
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Hadith bookmarks as the hadith tab's bookmark entry opens them. */
@RunWith(RobolectricTestRunner::class)
class AlriroBookmarkActivityTest {

    @get:Rule val bundledData = BundledDataRule()

    /** A saved bookmark of book 1's first hadith shows in the list, under the bookmarks and collections tabs. */
    @Test
    fun showsSavedBookmark() {
        runBlocking { GlobalContext.get().get<AlriroRepository>().saveBookmark(AlriroBookMark(hadithNo = 1, bookNumber = 1)) }
        val activity = Robolectric.buildActivity(AlriroBookmarkActivity::class.java).setup().get()
        Screens.settle(1_000)
        assertTrue(Screens.texts(activity.window.decorView).containsAll(listOf("Bookmarks", "Collections", "نمونہ حدیث نمبر 1 کا اردو متن (sample data)")))
    }
}
