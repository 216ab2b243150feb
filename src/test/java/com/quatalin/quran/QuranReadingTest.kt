package com.quatalin.quran

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import app.data.AppConstants
import app.data.OneTimeValue
import com.quatalin.core.common.enums.QuranEvents
import com.quatalin.BundledDataRule
import com.quatalin.Screens
import com.quatalin.ui.activity.notesQuran.addNotes.AddNotesActivity
import kotlinx.coroutines.runBlocking
import app.repository.QuranReadingRepository
import com.quatalin.service.BaseService
import com.quatalin.core.common.enums.QuranChapterListSource
import com.quatalin.quran.bookmarks.BookmarkActivity
import com.quatalin.quran.surahAndParah.SurahAndParahActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The Quran screens as the dashboard opens them (its Quran tile sends COMING_SOURCE QURAN to the index), over the
 * bundled sample quranDb.db: the index, the reader, its recitation, notes on an ayat, last seen, the ayat of the day and the bookmarks screen.
 */
@RunWith(RobolectricTestRunner::class)
class QuranReadingTest {

    private val fatihahFirstAyat = "بِسْمِ اللَّهِ الرَّحْمَٰنِ الرَّحِيمِ"

    @get:Rule val bundledData = BundledDataRule()

    /** The index lists the surahs; tapping one opens the reader with its ayat and the chosen translation. */
    @Test
    fun indexOpensSurahInReader() {
        val index = start<SurahAndParahActivity>(indexIntent())
        assertTrue(Screens.settleUntil { texts(index).containsAll(listOf("Al-Fatihah", "Total Verse: 7", "Alif Lam Meem")) })

        val reader = start<QuranActivity>(tapFirstSurah(index))
        val shown = texts(reader)
        assertTrue(shown.toString(), fatihahFirstAyat in shown)
        assertTrue(shown.toString(), "نمونہ ترجمہ: سورۃ 1، آیت 1 (sample)" in shown)
        assertEquals(7, reader.quranViewModel.verses.get()!!.size)

        // Tapping the ayat's text opens the ayat menu; its Share sends the translation as the reader shows it.
        assertTrue(Screens.click(reader.window.decorView, fatihahFirstAyat))
        assertTrue(Screens.click(ShadowDialog.getLatestDialog().window!!.decorView, "Share"))
        Screens.settle()
        val shared = shadowOf(reader).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!, "نمونہ ترجمہ: سورۃ 1، آیت 1 (sample)" in shared.getStringExtra(Intent.EXTRA_TEXT)!!)
    }

    /**
     * Play in the reader: the chapter's ayat go as one playlist (selected qari's files, in order) to the bound
     * AudioService's player, which the reader's controls pause. The files' host points at this machine, where nothing answers: no real audio.
     */
    @Test
    fun recitationPlaysThroughAudioService() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        (GlobalContext.get().get<QuranReadingRepository>() as BaseService).baseUrl = "http://localhost:9/files/"
        val service = Robolectric.buildService(AudioService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, AudioService::class.java), service.onBind(null))
        val reader = start<QuranActivity>(tapFirstSurah(start<SurahAndParahActivity>(indexIntent())))

        reader.quranViewModel.playAudio()
        Screens.settle(2_000)
        val player = service.player!!
        assertEquals(7, player.mediaItemCount)
        assertEquals("http://localhost:9/files/arabic/bilal/001_001.mp3", player.getMediaItemAt(0).localConfiguration!!.uri.toString())
        assertTrue(player.playWhenReady)
        // The player controls under the ayat list show it, and their Pause stops it.
        val pause = Screens.find(reader.window.decorView) { it.contentDescription == "Pause" && it.isShown && it.getGlobalVisibleRect(android.graphics.Rect()) }!!
        pause.performClick()
        assertTrue(!player.playWhenReady)
    }

    /**
     * The reader's notes action opens the notes form on the ayat: a category made in its category sheet is chosen in
     * the form, and a note saved so for two ayat, the second with another ayat typed in the row that "Add ayat
     * reference" adds. The Quran tab's Notes lists the category; it lists both notes, one opened, edited and saved,
     * the other deleted.
     */
    @Test
    fun notesOnAyatFromReader() {
        val reader = start<QuranActivity>(tapFirstSurah(start<SurahAndParahActivity>(indexIntent())))
        for ((index, text) in listOf(1 to "Praise belongs to Allah", 2 to "The Merciful")) {
            reader.quranViewModel.showQuranMenu(reader.quranViewModel.verses.get()!![index], null)
            reader.quranViewModel.quranEvents.value = OneTimeValue(QuranEvents.NAV_TO_NOTES) // the menu's Notes
            Screens.settle(1_000)
            val notes = start<AddNotesActivity>(shadowOf(reader).nextStartedActivity)
            if (index == 1) { // the category sheet, from the form's category row
                assertTrue(Screens.click(notes.window.decorView, "Add category"))
                Screens.settle(2_000)
                val sheet = fragments(notes).filterIsInstance<app.notes.ui.AddCategoryBottomSheet>().single()
                sheet.binding.mtextInput.setText("Praise")
                sheet.binding.mButtonSecond.performClick()
                Screens.settle(2_000)
            }
            (field(notes, "Category") as android.widget.AutoCompleteTextView).run { setText("Praise", false); onItemClickListener.onItemClick(null, null, 0, 0) }
            field(notes, "Enter note").setText(text)
            if (index == 2) { // a second ayat, in the row that "Add ayat reference" adds
                assertTrue(Screens.click(notes.window.decorView, "Add ayat reference"))
                field(notes, "1 to 7").setText("5")
            }
            assertTrue(Screens.click(notes.window.decorView, "Save"))
            Screens.settle(2_000)
            assertTrue(notes.isFinishing)
        }
        // The Quran tab's Notes tile opens the categories so (DashboardTest); a category's title opens its notes.
        fun notesOfPraise() = start<AddNotesActivity>(Intent(ApplicationProvider.getApplicationContext(), AddNotesActivity::class.java)
            .putExtra("navToCategories", true)).also { assertTrue(Screens.click(it.window.decorView, "Praise")); Screens.settle(2_000) }
        val list = notesOfPraise()
        assertTrue(texts(list).toString(), texts(list).containsAll(listOf("Al-Fatihah [1-2]", "Praise belongs to Allah", "Al-Fatihah [1-3]", "Al-Fatihah [1-5]", "The Merciful")))
        Screens.click(list.window.decorView, "Edit")
        Screens.settle(2_000)
        assertEquals(listOf("Praise belongs to Allah", "Praise"), listOf(field(list, "Enter note").text.toString(), field(list, "Category").text.toString()))
        field(list, "Enter note").setText("All praise belongs to Allah")
        assertTrue(Screens.click(list.window.decorView, "Save"))
        Screens.settle(2_000)

        val edited = notesOfPraise()
        Screens.views(edited.window.decorView).filter { it is android.widget.TextView && it.text.toString() == "Delete" }[1].let { (it.parent as android.view.View).performClick() } // the second note's
        assertTrue(Screens.click(ShadowDialog.getLatestDialog().window!!.decorView, "Delete")) // its confirm
        Screens.settle(2_000)
        assertTrue(texts(edited).toString(), "All praise belongs to Allah" in texts(edited) && "The Merciful" !in texts(edited) && "Praise belongs to Allah" !in texts(edited))
    }

    /**
     * Last seen saved from the reader's ayat menu shows as the index's last-seen card, with surah and ayat, and is what the
     * reminder will show; the card opens the reader scrolled to that place.
     */
    @Test
    fun lastSeenShowsOnIndex() {
        val index = start<SurahAndParahActivity>(indexIntent())
        assertTrue("Last seen" !in texts(index))
        val reader = start<QuranActivity>(tapFirstSurah(index))
        val viewModel = reader.quranViewModel
        viewModel.showQuranMenu(viewModel.verses.get()!![2], null)
        viewModel.setLastSeen()
        Screens.settle(2_000)
        val reminder = GlobalContext.get().get<QuranReadingRepository>().getLastSeenNotification()
        assertEquals(listOf(1, 3, 2), listOf(reminder.surahId, reminder.ayat, reminder.position))

        val reopened = start<SurahAndParahActivity>(indexIntent())
        Screens.settleUntil { texts(reopened).containsAll(listOf("Last seen", "1 : 3")) }
        val again = texts(reopened)
        assertTrue(again.toString(), again.containsAll(listOf("Last seen", "1 : 3")))

        assertTrue(Screens.click(reopened.window.decorView, "1 : 3"))
        val resumed = start<QuranActivity>(shadowOf(reopened).nextStartedActivity)
        // Scrolled to the card's place: its row, marked, is on screen, and the surah's start is not.
        assertTrue(texts(resumed).toString(), markedRowShown(resumed) && fatihahFirstAyat !in texts(resumed))
    }

    /** The reader's title opens the jump dialog; the chosen ayat's surah loads again, scrolled to that place. */
    @Test
    fun jumpToAyatFromTitle() {
        val reader = start<QuranActivity>(tapFirstSurah(start<SurahAndParahActivity>(indexIntent())))
        assertTrue(Screens.click(reader.window.decorView, "Jump to ayat"))
        Screens.settle()
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        val jump = Screens.views(dialog).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? app.databinding.QuranJumpBinding }
        jump.ayahListener.onValueChange(jump.ayahPicker, 0, 3)
        // The jump stops the player; Robolectric reports the unbinding with the service's name.
        shadowOf(reader.application).setComponentNameAndServiceForBindService(ComponentName(reader, AudioService::class.java), null)
        assertTrue(Screens.click(dialog, "Confirm"))
        Screens.settleUntil { markedRowShown(reader) }
        assertTrue(texts(reader).toString(), markedRowShown(reader) && fatihahFirstAyat !in texts(reader))
    }

    /** The ayat-of-the-day notification opens the reader's single-ayat screen. */
    @Test
    fun ayatOfTheDayOpensDetail() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), QuranActivity::class.java)
            .putExtra(AppConstants.DESTINATION_KEY, "came_from_ayat_of_the_day")
        val shown = texts(start<QuranActivity>(intent))
        assertTrue(shown.toString(), shown.containsAll(listOf(fatihahFirstAyat, "الفاتحة - 1")))
    }

    /** The index's bookmarks tool opens the bookmarks screen with its two tabs, the bookmarked ayat listed. */
    @Test
    fun bookmarksToolOpensBookmarks() {
        runBlocking { GlobalContext.get().get<QuranReadingRepository>().saveBookMark(com.quatalin.core.models.BookMark(ayatId = 2)) }
        val index = start<SurahAndParahActivity>(indexIntent())
        index.viewModel.mutableNavigation.value = OneTimeValue(com.quatalin.quran.surahAndParah.SurahAndParahViewModel.BookmarkClicked)
        Screens.settle(2_000)
        val next = shadowOf(index).nextStartedActivity
        assertEquals(BookmarkActivity::class.java.name, next.component!!.className)
        val shown = texts(start<BookmarkActivity>(next))
        assertTrue(shown.toString(), shown.containsAll(listOf("Bookmarks", "Collections", "الْحَمْدُ لِلَّهِ رَبِّ الْعَالَمِينَ")))
    }

    private fun indexIntent() = Intent(ApplicationProvider.getApplicationContext(), SurahAndParahActivity::class.java)
        .putExtra("COMING_SOURCE", QuranChapterListSource.QURAN)

    /** A tap on Al-Fatihah by its name on the index, and the reader intent the index sends. */
    private fun tapFirstSurah(index: SurahAndParahActivity): Intent {
        assertTrue(Screens.clickShown(index, "Al-Fatihah"))
        Screens.settle(2_000)
        return shadowOf(index).nextStartedActivity
    }

    private inline fun <reified T : Activity> start(intent: Intent): T {
        val activity = Robolectric.buildActivity(T::class.java, intent).setup().get()
        Screens.settle(2_000)
        return activity
    }

    private fun texts(activity: Activity) = Screens.texts(activity.window.decorView)

    /** The field a user sees with this hint, on the field or on the text input layout around it. */
    private fun field(activity: Activity, hint: String) = Screens.views(activity.window.decorView).firstNotNullOf {
        ((it as? com.google.android.material.textfield.TextInputLayout)?.takeIf { l -> l.hint?.toString() == hint }?.editText
            ?: (it as? android.widget.EditText)?.takeIf { e -> e.hint?.toString() == hint })?.takeIf { e -> e.isShown && e.height > 0 } }

    private fun fragments(activity: androidx.fragment.app.FragmentActivity): List<androidx.fragment.app.Fragment> {
        fun all(f: androidx.fragment.app.Fragment): List<androidx.fragment.app.Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { all(it) }
        return activity.supportFragmentManager.fragments.flatMap { all(it) }
    }

    /** Whether the row the reader marks (the ayat at the index it opened or jumped to) is on screen. */
    private fun markedRowShown(reader: QuranActivity) = Screens.views(reader.window.decorView)
        .mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? app.databinding.QuranItemBinding5 }.any { it.selectionLayout.isSelected }
}
