package com.quatalin.quran

import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.data.AppConstants
import app.databinding.QuranDetailItemBinding
import app.repository.QuranReadingRepository
import com.quatalin.BackendRule
import com.quatalin.BundledDataRule
import com.quatalin.R
import com.quatalin.Screens
import com.quatalin.core.AudioDownloadManager
import com.quatalin.quran.collection.AddBookmarkBottomSheet
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The ayat of the day as its notification opens it (QuranActivity → AyatDetailFragment, Al-Fatihah 1 of the bundled sample
 * database): the screen's own player and its bookmark.
 */
@RunWith(RobolectricTestRunner::class)
class AyatDetailFragmentTest {

    @get:Rule(order = 0) val backend = BackendRule()

    @get:Rule(order = 1) val bundledData = BundledDataRule()

    /** The ayat's recitation button: the selected qari's clip of the ayat, fetched from the backend, plays in the screen's player. */
    @Test
    fun recitationPlaysInTheScreensPlayer() {
        val clip = ByteArray(4096) { (it * 5).toByte() }
        backend.server.publishMedia("/files/arabic/bilal/001_001.mp3", clip)
        val (screen, row) = ayatOfTheDay()
        row.menuButton.performClick()
        Screens.settle()

        val player = screen.player!!
        val uri = "${backend.server.url()}/files/arabic/bilal/001_001.mp3"
        assertEquals(uri, player.getMediaItemAt(0).localConfiguration!!.uri.toString())
        assertTrue(player.playWhenReady)
        val cache = GlobalContext.get().get<AudioDownloadManager>().getSimpleCache()
        assertTrue(Screens.settleUntil { cache.getCachedBytes(uri, 0, clip.size.toLong()) > 0 })
    }

    /** The bookmark icon opens the bookmark sheet; a plain bookmark saved there marks the ayat, and its icon shows it. */
    @Test
    fun bookmarkTapMarksTheAyat() {
        val (screen, row) = ayatOfTheDay()
        assertEquals(R.drawable.quran_detail_item_image_resource_0543, shadowOf(row.bookmarkIcon.drawable).createdFromResId)
        row.bookmarkIcon.performClick()
        Screens.settle()
        val sheet = screen.childFragmentManager.fragments.filterIsInstance<AddBookmarkBottomSheet>().single()
        // Plain bookmark (no collection ticked), then the sheet's save button (its second button: AddBookmarkEvent).
        Screens.views(sheet.dialog!!.window!!.decorView).firstNotNullOf { DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it) as? app.databinding.QuranBookmarksBinding }
            .secondButton.performClick()
        Screens.settle()

        val marks = runBlocking { GlobalContext.get().get<QuranReadingRepository>().observeBookmarks(listOf(1)).first() }
        assertTrue(marks.toString(), marks[1]?.state == true)
        assertTrue(Screens.settleUntil { shadowOf(row.bookmarkIcon.drawable).createdFromResId == R.drawable.quran_detail_item_image_resource })
    }

    /** An ayat that holds a plain bookmark shows it; a tap on the icon removes it, no sheet asked. */
    @Test
    fun bookmarkTapOnPlainBookmarkRemovesIt() {
        val repository = GlobalContext.get().get<QuranReadingRepository>()
        runBlocking { repository.saveBookMark(com.quatalin.core.models.BookMark(ayatId = 1)) }
        val (screen, row) = ayatOfTheDay()
        assertTrue(Screens.settleUntil { shadowOf(row.bookmarkIcon.drawable).createdFromResId == R.drawable.quran_detail_item_image_resource })
        row.bookmarkIcon.performClick()
        Screens.settle()

        assertTrue(runBlocking { repository.observeBookmarks(listOf(1)).first() }.isEmpty())
        assertTrue(screen.childFragmentManager.fragments.none { it is AddBookmarkBottomSheet })
        assertTrue(Screens.settleUntil { shadowOf(row.bookmarkIcon.drawable).createdFromResId == R.drawable.quran_detail_item_image_resource_0543 })
    }

    /** The ayat-of-the-day intent, and the screen's row of that ayat. */
    private fun ayatOfTheDay(): Pair<AyatDetailFragment, QuranDetailItemBinding> {
        val activity = Screens.open(Intent(ApplicationProvider.getApplicationContext(), QuranActivity::class.java)
            .putExtra(AppConstants.DESTINATION_KEY, "came_from_ayat_of_the_day")) as QuranActivity
        val screen = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<AyatDetailFragment>().single()
        lateinit var row: QuranDetailItemBinding
        assertTrue(Screens.settleUntil { Screens.views(screen.requireView()).firstNotNullOfOrNull { DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it) as? QuranDetailItemBinding }?.also { row = it } != null })
        return screen to row
    }
}
