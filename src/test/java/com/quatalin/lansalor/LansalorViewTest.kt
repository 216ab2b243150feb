/*
 * Saves one zikr through the repository before the tasbeeh screen starts, then checks that the
 * first page leaves it out and that the "My lansalor" tab lists its name, text, translation and
 * count.
 */
package com.quatalin.lansalor

import app.repository.LansalorRepository
import com.quatalin.BundledDataRule
import com.quatalin.Screens
import com.quatalin.core.models.LansalorModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The tasbeeh screen's "my zikr" page lists the zikr the user saved, with its progress. */
@RunWith(RobolectricTestRunner::class)
class LansalorViewTest {

    @get:Rule val bundledData = BundledDataRule()

    @Test
    fun myZikrPageListsTheSavedZikr() {
        // runBlocking waits for the save to finish, so the zikr is stored before the activity is
        // built and the page loads it.
        runBlocking {
            GlobalContext.get().get<LansalorRepository>()
                .saveLansalor(LansalorModel(0, "My zikr", "سُبْحَانَ اللَّهِ", "Glory be to Allah", 33, true, 0, 5))
        }
        val activity = Robolectric.buildActivity(LansalorActivityNew::class.java).setup().get()
        Screens.settle(2000)
        val root = activity.window.decorView
        // The screen opens on the popular page, so the saved zikr must not show until its own tab
        // is picked.
        assertFalse(Screens.texts(root).contains("My zikr"))

        assertTrue(Screens.click(root, "My lansalor"))
        assertTrue(Screens.settleUntil {
            // "Count: 5/33" is the model's stored count 5 over its target 33.
            Screens.texts(root).containsAll(listOf("My zikr", "سُبْحَانَ اللَّهِ", "Glory be to Allah", "Count: 5/33"))
        })
    }
}
