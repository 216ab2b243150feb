/*
 * Tests the understand-Quran lessons with bundled data, building the activities directly with
 * Robolectric. The first test clicks a lesson in the list and reads the intent that the click
 * started. It then builds the detail screen from that same intent. The second test binds a real
 * AudioService instance by hand, so the detail screen's binding reaches it. It then asks the
 * lesson fragment to play all in English and reads the queue from that service's player.
 */
package com.quatalin.fahmulQuran

import android.app.Application
import android.content.ComponentName
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.quatalin.BundledDataRule
import com.quatalin.Screens
import com.quatalin.quran.AudioService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Understand-Quran lessons as the Quran tab opens them. */
@RunWith(RobolectricTestRunner::class)
class FahmulQuranActivityTest {

    @get:Rule val bundledData = BundledDataRule()

    /** The lesson list shows the lessons; tapping the first opens the detail screen on that lesson. */
    @Test
    fun lessonOpensItsDetail() {
        // setup takes the activity through create, start and resume and makes it visible, so its
        // list can be searched.
        val activity = Robolectric.buildActivity(FahmulQuranActivity::class.java).setup().get()
        Screens.settle(1_000)
        val list = Screens.find(activity.window.decorView) { it is RecyclerView } as RecyclerView
        assertTrue(Screens.texts(activity.window.decorView).containsAll(listOf("Lesson 1", "Lesson 38")))
        val row = list.getChildAt(0)
        (Screens.find(row) { it.hasOnClickListeners() } ?: row).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(FahmulQuranDetailActivity::class.java.name, next.component!!.className)
        // The extra is zero-based: the first row sends 0, while the detail shows "Lesson: 1". The
        // default of -1 makes a missing extra fail.
        assertEquals(0, next.getIntExtra("lesson", -1))
        val detail = Robolectric.buildActivity(FahmulQuranDetailActivity::class.java, next).setup().get()
        Screens.settle(1_000)
        assertTrue(Screens.texts(detail.window.decorView).contains("Lesson: 1"))
    }

    /** A lesson's play-all asks for the audio's language; English queues the lesson's five ayat on the bound AudioService, which plays them. */
    @Test
    fun playAllPlaysTheLessonsAyat() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val service = Robolectric.buildService(AudioService::class.java).create().get()
        // Robolectric's shadow application answers a bind to AudioService with this binder, so the
        // detail screen binds to the very service whose player is checked. This must happen before
        // the detail screen is built.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, AudioService::class.java), service.onBind(null))
        val detail = Robolectric.buildActivity(FahmulQuranDetailActivity::class.java,
            android.content.Intent(app, FahmulQuranDetailActivity::class.java).putExtra("lesson", 0)).setup().get()
        Screens.settle(1_000)
        // single throws unless there is exactly one lesson fragment.
        val lesson = detail.supportFragmentManager.fragments.filterIsInstance<FahmulQuranAyatFragment>().single()
        // The lesson fragment's favoriteButton is the play-all control here.
        lesson.binding.favoriteButton.performClick()
        Screens.settle()
        // Item 0 of the language dialog is the English choice.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        Screens.settle()

        // The !! fails the test if playing all never gave the service a player.
        val player = service.player!!
        // Worked numbers: 5 ayat times 2 clips each gives 10 URIs; index 0 is Arabic clip 1 and
        // index 1 is English clip 1.
        val uris = (0 until player.mediaItemCount).map { player.getMediaItemAt(it).localConfiguration!!.uri.toString() }
        // each ayat of the lesson: its Arabic clip, then its English one
        assertTrue(uris.toString(), uris.size == 10 && uris[0].endsWith("/fahmulquran/arabic/1.mp3") && uris[1].endsWith("/fahmulquran/english/1.mp3"))
        // playWhenReady being true means the player was told to play, not just filled.
        assertTrue(player.playWhenReady)
    }
}
