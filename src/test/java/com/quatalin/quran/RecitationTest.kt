package com.quatalin.quran

import android.app.Application
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.databinding.QuranAudioDialogBinding
import app.repository.AssetRepository
import app.repository.QuranReadingRepository
import com.google.android.exoplayer2.Player
import com.quatalin.Screens
import com.quatalin.core.common.enums.QuranChapterListSource
import com.quatalin.service.BaseService
import com.quatalin.quran.surahAndParah.SurahAndParahActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Recitation from the reader (Al-Fatihah of the bundled sample database): the play button's sheet (QariSelectionFragment)
 * sets the qari, the ayat range and the repeats; Play hands the playlist to the bound AudioService, whose media
 * notification names what plays. The files' host points at this machine, where nothing answers: no real audio.
 */
@RunWith(RobolectricTestRunner::class)
class RecitationTest {

    private lateinit var service: AudioService

    @Before
    fun setUp() {
        GlobalContext.get().get<AssetRepository>().copyBundledDb()
        (GlobalContext.get().get<QuranReadingRepository>() as BaseService).baseUrl = "http://localhost:9/files/"
        val app = ApplicationProvider.getApplicationContext<Application>()
        service = Robolectric.buildService(AudioService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, AudioService::class.java), service.onBind(null))
    }

    @After
    fun stopApp() = com.quatalin.forgetApp()

    /** Mishary, ayat 2 to 4, twice, repeat all: his files of those ayat, twice over, loop in the service's player. */
    @Test
    fun qariRangeAndRepeatReachThePlayer() {
        val sheet = recitationSheet()
        assertTrue(Screens.texts(sheet).toString(), Screens.click(sheet, "MISHARY"))
        val binding = binding(sheet)
        binding.startAyatInput.setText("1")
        binding.endAyatInput.setText("3")
        binding.repeatButton.performClick()
        binding.repeatAllButton.performClick()
        assertTrue(Screens.click(sheet, "Play"))
        Screens.settle()

        val player = service.player!!
        val uris = (0 until player.mediaItemCount).map { player.getMediaItemAt(it).localConfiguration!!.uri.toString() }
        val ayat = (2..4).map { "http://localhost:9/files/arabic/mishary/001_00$it.mp3" }
        assertEquals(ayat + ayat, uris)
        assertEquals(Player.REPEAT_MODE_ALL, player.repeatMode)
        assertTrue(player.playWhenReady)
    }

    /** While the reader's recitation plays, the service started for it posts the media notification: surah and qari. */
    @Test
    fun playingPostsTheMediaNotification() {
        val sheet = recitationSheet()
        assertTrue(Screens.click(sheet, "Play"))
        Screens.settle()
        // The system hands the reader's start request (recorded after its bind) to the service.
        val start = shadowOf(ApplicationProvider.getApplicationContext<Application>()).allStartedServices.last()
        assertEquals(AudioService::class.java.name, start.component!!.className)
        service.onStartCommand(start, 0, 1)
        Screens.settle()

        val manager = ApplicationProvider.getApplicationContext<Application>().getSystemService(NotificationManager::class.java)
        val posted = shadowOf(manager).allNotifications.map { shadowOf(it) }
        assertTrue(posted.map { "${it.contentTitle} / ${it.contentText}" }.toString(), posted.any { "${it.contentTitle} / ${it.contentText}" == "1 - Al-Fatihah : Ayat 1 / Qirat | By bilal" })
    }

    /** With the Arabic voice switched off and no other voice on, Play is refused: the sheet stays with its notice shown, nothing plays. */
    @Test
    fun playWithNoVoiceIsRefused() {
        val sheet = recitationSheet()
        val binding = binding(sheet)
        assertTrue(binding.firstSwitch.isChecked && binding.infoText.visibility != View.VISIBLE)
        Screens.click(sheet, "Arabic")
        assertTrue(Screens.click(sheet, "Play"))
        Screens.settle()

        assertTrue(sheet.isAttachedToWindow && binding.infoText.visibility == View.VISIBLE)
        assertEquals(0, service.player!!.mediaItemCount)
    }

    /** The reader on Al-Fatihah as the index opens it; its play button's sheet, shown. */
    private fun recitationSheet(): View {
        val index = Robolectric.buildActivity(SurahAndParahActivity::class.java, Intent(ApplicationProvider.getApplicationContext(), SurahAndParahActivity::class.java)
            .putExtra("COMING_SOURCE", QuranChapterListSource.QURAN)).setup().get()
        Screens.settle()
        assertTrue(Screens.clickShown(index, "Al-Fatihah"))
        val reader = Screens.open(Screens.next(index)!!) as QuranActivity
        Screens.settleUntil { reader.quranViewModel.verses.get()?.size == 7 }
        val fragment = reader.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<ReadingQuranFragment>().single()
        fragment.showPlayTypeDialog()
        Screens.settle()
        return fragment.audioPlayerHolder!!.dialog!!.window!!.decorView
    }

    private fun binding(sheet: View) = Screens.views(sheet).firstNotNullOf { androidx.databinding.DataBindingUtil.getBinding<QuranAudioDialogBinding>(it) }
}
