package com.quatalin.alriro.bookmarks

import app.repository.AlriroRepository
import com.quatalin.BundledDataRule
import com.quatalin.R
import com.quatalin.Screens
import android.widget.EditText
import com.quatalin.core.models.AlriroBookMark
import com.quatalin.core.models.AlriroCollection
import com.quatalin.dashboard.DashboardActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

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

    /** From the hadith tab's bookmarks entry, a tap on a bookmarked hadith opens it in the hadith screen. */
    @Test
    fun tappingABookmarkOpensTheHadith() {
        val bookmarks = openFromHadithTab()
        assertTrue(Screens.texts(bookmarks.window.decorView).containsAll(listOf("Book: Bukhari", "Hadith number: 1", "Status: صحیح")))
        assertTrue(Screens.click(bookmarks.window.decorView, "نمونہ حدیث نمبر 1 کا اردو متن (sample data)"))
        Screens.settle(1_000)
        assertEquals(R.id.audioMediaItemFragment, bookmarks.navController.currentDestination!!.id)
        assertTrue(Screens.texts(bookmarks.window.decorView).containsAll(listOf("نَصٌّ عَرَبِيٌّ لِلْمِثَالِ 1", "Bukhari-1")))
    }

    /** A bookmark row's remove control, a word, takes the bookmark off the list. */
    @Test
    fun removeControlRemovesTheBookmark() {
        val bookmarks = openFromHadithTab()
        assertTrue(Screens.click(bookmarks.window.decorView, bookmarks.getString(R.string.remove)))
        Screens.settle(1_000)
        assertFalse(Screens.texts(bookmarks.window.decorView).contains("نمونہ حدیث نمبر 1 کا اردو متن (sample data)"))
    }

    /** A collection row's edit icon opens the collection sheet on that collection, whose Save renames it. */
    @Test
    fun editIconRenamesTheCollection() {
        runBlocking { GlobalContext.get().get<AlriroRepository>().insertCollection(AlriroCollection(name = "Friday", color = "#E08B65")) }
        val activity = Robolectric.buildActivity(AlriroBookmarkActivity::class.java).setup().get()
        Screens.settle(1_000)
        assertTrue(Screens.click(activity.window.decorView, "Collections"))
        Screens.find(activity.window.decorView) { it.contentDescription == activity.getString(R.string.notes_edit) }!!.performClick()
        Screens.settle()
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        val name = Screens.find(sheet) { it is EditText } as EditText
        assertEquals("Friday", name.text.toString())
        name.setText("Jumuah")
        assertTrue(Screens.click(sheet, "Save"))
        Screens.settle(1_000)
        assertTrue(Screens.texts(activity.window.decorView).contains("Jumuah"))
    }

    /** Book 1's first hadith bookmarked, then the hadith tab's bookmarks entry. */
    private fun openFromHadithTab(): AlriroBookmarkActivity {
        runBlocking { GlobalContext.get().get<AlriroRepository>().saveBookmark(AlriroBookMark(hadithNo = 1, bookNumber = 1)) }
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        dashboard.binding.bottomNav.selectedItemId = R.id.navigation_alriro
        Screens.settle()
        assertTrue(Screens.click(dashboard.window.decorView, dashboard.getString(dashboard.viewModel.dailyItems.single().name!!)))
        return (Screens.open(Screens.next(dashboard)!!) as AlriroBookmarkActivity).also { Screens.settle(1_000) }
    }
}
