package com.quatalin.namazTracker

import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import androidx.navigation.fragment.NavHostFragment
import app.data.AllahNameData
import com.quatalin.R
import com.quatalin.Screens
import com.quatalin.core.common.enums.Action
import com.quatalin.core.common.enums.Namaz
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.chrono.HijrahChronology
import org.threeten.bp.temporal.ChronoField

/**
 * The Salah tracker from the More tab: its intro turned on, the date view's rows mark a prayer prayed, the week
 * view counts it, and both views open the tracker settings.
 */
@RunWith(RobolectricTestRunner::class)
class NamazTrackerActivityTest {

    @After
    fun stopApp() = com.quatalin.forgetApp()

    /** Opens the Salah tracker from the More tab (the intro dialog's "enable" turns it on) and returns its date view. */
    private fun openDateView(): NamazTrackerDateViewFragment {
        val dashboard = Screens.dashboard()
        dashboard.binding.bottomNav.selectedItemId = R.id.navigation_more
        Screens.settle(300)
        val menu = dashboard.viewModel
        menu.onItemClicked((menu.featuredItems + menu.menuItems + menu.sections + menu.quickLinks)
            .first { it.action == Action.NAMAZ_TRACKER })
        Screens.settle(300)
        // First time: the intro dialog; its "enable" button turns the tracker on and opens it.
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        val tracker = Screens.open(Screens.next(dashboard)!!) as NamazTrackerActivity
        Screens.settle(1_000)
        val host = tracker.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment as NamazTrackerDateViewFragment
    }

    @Test
    fun markFajrPrayedThenTheWeekCountsIt() {
        val date = openDateView()
        val tracker = date.requireActivity() as NamazTrackerActivity
        val host = date.requireParentFragment() as NavHostFragment

        // Today's five prayers, none prayed yet; tick Fajr's box.
        val rows = date.binding.list
        assertEquals(5, rows.adapter!!.itemCount)
        val fajr = date.namazList.indexOfFirst { it.namazType == Namaz.FAJR }
        Screens.click(rows.findViewHolderForAdapterPosition(fajr)!!.itemView, "Prayed")
        Screens.settle(1_000)

        // The week view ("Weekly view") counts the prayer; its badge opens the tracker settings.
        Screens.click(date.binding.root, "Weekly view")
        assertTrue(Screens.settleUntil { host.childFragmentManager.primaryNavigationFragment is NamazTrackerWeeklyViewFragment })
        val week = host.childFragmentManager.primaryNavigationFragment as NamazTrackerWeeklyViewFragment
        // The chart's counts, Fajr..Isha: Fajr prayed once this week, the others not.
        val weekModel = week.javaClass.getDeclaredMethod("getViewModel").apply { isAccessible = true }.invoke(week) as NamazTrackerViewModel
        Screens.settleUntil { weekModel.weeklyNamazCounts.value != null }
        assertEquals(listOf(1, 0, 0, 0, 0), weekModel.weeklyNamazCounts.value)
        week.binding.badgeView.performClick()
        assertEquals(NamazTrackerSettingsActivity::class.java.name, shadowOf(tracker).nextStartedActivity.component!!.className)
    }

    /** The date view's header gives the selected day's (today's) Hijri day, month and year. */
    @Test
    fun theHeaderShowsTodaysHijriDate() {
        val date = openDateView()

        val hijri = HijrahChronology.INSTANCE.date(date.today)
        assertEquals(listOf(hijri.get(ChronoField.DAY_OF_MONTH).toString(), AllahNameData.HIJRI_MONTHS[hijri.get(ChronoField.MONTH_OF_YEAR) - 1],
            hijri.get(ChronoField.YEAR).toString()),
            listOf(date.binding.dayLabel.text.toString(), date.binding.weekLabel.text.toString(), date.binding.emptyText.text.toString()))
    }
}
