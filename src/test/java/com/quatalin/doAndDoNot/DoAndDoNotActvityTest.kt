/*
 * Reaches DoAndDoNotActvity by three routes: a saved do-and-don't notification opened from the
 * notifications list, the surah index opened with the DO_AND_DO_NOT source, and the do-and-don't
 * shortcut on the index that the Al-Quran tile opens. Each hop takes the intent the previous
 * screen started, through Screens.next, and opens it. Each route ends by waiting until the rules
 * list holds two items, the rules of ayat 5 and 7. The toolbar title is the bare quran string when
 * no chapter is given, and "surah (quran)" when a surah was chosen. Every test opens the dashboard
 * first, and Koin objects are fetched only after that.
 */
package com.quatalin.doAndDoNot

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.repository.LocalNotificationRepository
import com.quatalin.Screens
import com.quatalin.core.common.enums.Action
import com.quatalin.core.common.enums.QuranChapterListSource
import com.quatalin.core.models.localNotification.DoAndDontNotificationModel
import com.quatalin.core.models.localNotification.LocalNotificationModel
import com.quatalin.core.models.localNotification.LocalNotificationType
import com.quatalin.quran.surahAndParah.SurahAndParahActivity
import com.quatalin.ui.activity.localNotification.LocalNotificationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** Do and don't: the rules of a verse range, as the kept do-and-don't reminder opens them. */
@RunWith(RobolectricTestRunner::class)
class DoAndDoNotActvityTest {

    @After
    fun stopApp() = com.quatalin.forgetApp()

    /** The reminder carries ayat 1 to 7 (no chapter): the screen lists the bundled rules of ayat 5 and 7, each text whole. */
    @Test
    fun reminderOpensTheRulesOfItsRange() {
        val dashboard = Screens.dashboard()
        // DoAndDontNotificationModel(1, 7) carries the ayat range 1 to 7;
        // LocalNotificationType.DO_AND_DONT is the type of reminder that this route opens.
        GlobalContext.get().get<LocalNotificationRepository>().saveNotification(LocalNotificationModel(1111, "Do and do", "",
            DoAndDontNotificationModel(1, 7), "17-12-2026", false, LocalNotificationType.DO_AND_DONT))
        val list = Screens.open(Screens.fromDrawer(dashboard, Action.NOTIFICATION)) as LocalNotificationActivity
        // The first row is the only notification saved in this test.
        list.binding.recyclerView.getChildAt(0).performClick()

        // The !! fails the test if the click started no activity.
        val screen = Screens.open(Screens.next(list)!!) as DoAndDoNotActvity
        // settleUntil reports whether the condition came true; the count of 2 is one item for ayah
        // 5 and one for ayah 7.
        assertTrue(Screens.settleUntil { screen.binding.recyclerView.adapter?.itemCount == 2 })
        Screens.frames(screen)
        val shown = Screens.texts(screen.binding.recyclerView)
        // endsWith allows text before "(Do):" in the row, but requires the rule's whole text right
        // up to its end.
        assertTrue(shown.any { it.endsWith("(Do):  Worship Allah alone and ask Him alone for help. (sample)") })
        assertTrue(shown.any { it.contains("follow the way of those") })
        // No chapter was given, so the title has no surah name in front of it.
        assertEquals(screen.getString(com.quatalin.R.string.quran), screen.binding.toolbarBinding.titleView.text.toString())
    }

    /** The Quran tab's do-and-don't tile opens the surah index; a surah opens the rules of its ayat (5 and 7), under its name. */
    @Test
    fun surahOpensTheRulesOfItsAyat() {
        Screens.dashboard()
        // COMING_SOURCE set to DO_AND_DO_NOT is the extra the doc comment attributes to the Quran
        // tab's do-and-don't tile.
        val index = Screens.open(Intent(ApplicationProvider.getApplicationContext(), SurahAndParahActivity::class.java)
            .putExtra("COMING_SOURCE", QuranChapterListSource.DO_AND_DO_NOT)) as SurahAndParahActivity
        assertTrue(Screens.clickShown(index, "Al-Fatihah"))

        val screen = Screens.open(Screens.next(index)!!) as DoAndDoNotActvity
        assertTrue(Screens.settleUntil { screen.binding.recyclerView.adapter?.itemCount == 2 })
        // For a chosen surah the title takes the form "Al-Fatihah (quran string)".
        assertEquals("Al-Fatihah (${screen.getString(com.quatalin.R.string.quran)})", screen.binding.toolbarBinding.titleView.text.toString())
    }

    /** The surah index that the Quran tab's Al-Quran tile opens: its do-and-don't shortcut lists the surahs for their rules. */
    @Test
    fun indexShortcutOpensTheRulesOfAChosenSurah() {
        val dashboard = Screens.dashboard()
        // The Quran tab is selected before its menu item is looked up, and the settle gives the
        // switch time to take effect.
        dashboard.binding.bottomNav.selectedItemId = com.quatalin.R.id.navigation_quran
        Screens.settle(500)
        // first throws if no menu item has the AL_QURAN action.
        dashboard.viewModel.onItemClicked(dashboard.viewModel.menuItems.first { it.action == Action.AL_QURAN })
        val index = Screens.open(Screens.next(dashboard)!!) as SurahAndParahActivity
        // The shortcut is found by the text of its string resource, do_not_and_do_and_do.
        assertTrue(Screens.click(index.window.decorView, index.getString(com.quatalin.R.string.do_not_and_do_and_do)))

        // The shortcut opens a second SurahAndParahActivity, and the surah is picked on that one.
        val rulesIndex = Screens.open(Screens.next(index)!!) as SurahAndParahActivity
        assertTrue(Screens.clickShown(rulesIndex, "Al-Fatihah"))
        val screen = Screens.open(Screens.next(rulesIndex)!!) as DoAndDoNotActvity
        assertTrue(Screens.settleUntil { screen.binding.recyclerView.adapter?.itemCount == 2 })
        assertEquals("Al-Fatihah (${screen.getString(com.quatalin.R.string.quran)})", screen.binding.toolbarBinding.titleView.text.toString())
    }
}
