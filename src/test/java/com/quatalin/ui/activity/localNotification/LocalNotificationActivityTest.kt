/*
 * Drives the side menu's notifications screen end to end: a reminder is saved through the
 * repository taken from Koin, the screen is opened from the dashboard's drawer, and its row count,
 * title and empty-state view are checked. The row's tap is followed into the Quran screen, which
 * must show exactly surah 2, ayat 3. The Clear menu item is then fired directly. The After hook
 * resets the app so the saved reminder doesn't reach other tests.
 */
package com.quatalin.ui.activity.localNotification

import android.view.View
import app.repository.LocalNotificationRepository
import com.quatalin.R
import com.quatalin.Screens
import com.quatalin.core.common.enums.Action
import com.quatalin.core.models.AyatOfTheDayModel
import com.quatalin.core.models.localNotification.LocalNotificationModel
import com.quatalin.core.models.localNotification.LocalNotificationType
import com.quatalin.quran.AyatDetailFragment
import com.quatalin.quran.QuranActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

/** The side menu's notifications: the local reminders kept so far, a tap opens the reminded ayat, Clear empties it. */
@RunWith(RobolectricTestRunner::class)
class LocalNotificationActivityTest {

    @After
    fun stopApp() = com.quatalin.forgetApp()

    @Test
    fun keptRemindersOpenTheirAyatAndClearEmptiesTheList() {
        val dashboard = Screens.dashboard()
        // The reminder is saved after the dashboard starts but before the screen opens, so the
        // list finds it when the screen is created.
        GlobalContext.get().get<LocalNotificationRepository>().saveNotification(LocalNotificationModel(7, "Ayat", "",
            AyatOfTheDayModel(2, 3, "Belief", "ایمان"), "17-12-2026", false, LocalNotificationType.AYAT_OF_THE_DAY))

        val screen = Screens.open(Screens.fromDrawer(dashboard, Action.NOTIFICATION)) as LocalNotificationActivity
        val rows = screen.binding.recyclerView
        assertEquals(1, rows.adapter!!.itemCount)
        assertTrue(Screens.texts(rows).contains(screen.getString(R.string.ayat_of_the_day_notification_title)))
        // With one row shown the title view stays hidden; after Clear the same view must become
        // visible.
        assertEquals(View.GONE, screen.binding.titleView.visibility)

        // A tap opens the Quran screen at the reminded ayat (it is in the bundled data).
        rows.getChildAt(0).performClick()
        Screens.settle(1_000)
        val quran = Screens.open(shadowOf(screen).nextStartedActivity) as QuranActivity
        // The detail fragment sits in a child fragment manager, so the children of each top-level
        // fragment are searched, and single() fails if there are none or more than one.
        val detail = quran.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<AyatDetailFragment>().single()
        assertEquals(listOf(2 to 3), detail.viewModel.quranList.get()!!.map { it.suratId to it.ayatNumber })

        // Clear is fired by handing the screen a RoboMenuItem with the menu's id, so the toolbar
        // menu is never inflated or tapped.
        screen.onOptionsItemSelected(RoboMenuItem(R.id.menu_clear))
        assertEquals(0, rows.adapter!!.itemCount)
        assertEquals(View.VISIBLE, screen.binding.titleView.visibility)
    }
}
