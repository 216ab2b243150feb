package com.quatalin.alriro.bookmarks

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.repository.AlriroRepository
import app.repository.AssetRepository
import com.quatalin.core.models.AlriroBookMark
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Hadith bookmarks as the hadith tab's bookmark entry opens them. */
@RunWith(RobolectricTestRunner::class)
class AlriroBookmarkActivityTest {

    @Before
    fun copyBundledDatabase() = GlobalContext.get().get<AssetRepository>().copyBundledDb()

    @After
    fun stopApp() = com.quatalin.forgetApp()

    /** A saved bookmark of book 1's first hadith shows in the list, under the bookmarks and collections tabs. */
    @Test
    fun showsSavedBookmark() {
        runBlocking { GlobalContext.get().get<AlriroRepository>().saveBookmark(AlriroBookMark(hadithNo = 1, bookNumber = 1)) }
        val activity = Robolectric.buildActivity(AlriroBookmarkActivity::class.java).setup().get()
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        assertTrue(texts(activity.window.decorView).containsAll(listOf("Bookmarks", "Collections", "نمونہ حدیث نمبر 1 کا اردو متن (sample data)")))
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
