package com.quatalin.alriro

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.databinding.AlriroControlsBinding
import app.feedback.AlriroFragment2
import com.quatalin.BundledDataRule
import com.quatalin.R
import com.quatalin.Screens
import com.quatalin.dataManager.AlriroAudioService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A chapter's hadith list plays the chapter's audio through AlriroAudioService. */
@RunWith(RobolectricTestRunner::class)
class AlriroListFragmentTest {

    @get:Rule val bundledData = BundledDataRule()

    /** The player's play control opens the range sheet; its play card binds the service, which queues the chapter. */
    @Test
    fun chapterAudioPlaysTheChapter() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val list = openChapter(app)

        // The system creates the service and hands its binder to the connection after onBind.
        val controller = Robolectric.buildService(AlriroAudioService::class.java).create()
        val service = controller.get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, AlriroAudioService::class.java), service.LocalBinder())
        list.onSubtitles()
        Screens.settle()
        val sheet = list.childFragmentManager.fragments.single() as AlriroFragment2
        // the play card, by its word; tapped without idling, so onBind below comes before the connection is delivered
        (Screens.find(sheet.requireView()) { it is TextView && it.text.toString() == "Play" }!!.parent as View).performClick()
        service.onBind(list.audioServiceIntent)
        Screens.settle()

        val player = service.player!!
        assertEquals(2, player.mediaItemCount)
        assertTrue(player.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith("/bukhari/urdu/1.mp3"))
        assertTrue(player.playWhenReady)
        assertSame(player, list.binding.mPlayerControlView.player)
        controller.destroy() // releases the player
    }

    /** A range that ends before it starts gets the sheet's message, and nothing is played. */
    @Test
    fun invalidRangeIsRefused() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val list = openChapter(app)
        list.onSubtitles()
        Screens.settle()
        val sheet = list.childFragmentManager.fragments.single() as AlriroFragment2
        // The range fields: from hadith 2 to hadith 1.
        (sheet.binding as AlriroControlsBinding).fromValueField.setText("2")
        (sheet.binding as AlriroControlsBinding).toValueField.setText("1")
        assertTrue(Screens.click(sheet.requireView(), "Play"))
        Screens.settle()

        assertEquals("Please enter valid range", ShadowToast.getTextOfLatestToast())
        assertNull(list.audioServiceIntent)
        assertTrue(shadowOf(app).boundServiceConnections.isEmpty())
    }

    private fun openChapter(app: Application): AlriroListFragment {
        val intent = Intent(app, AlriroActivity::class.java).putExtra("BOOK_ID", 1)
        val activity = Robolectric.buildActivity(AlriroActivity::class.java, intent).setup().get()
        Screens.settle()
        assertTrue(Screens.click(activity.window.decorView, "کتاب اول (نمونہ)"))
        Screens.settle()
        return activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as AlriroListFragment
    }
}
