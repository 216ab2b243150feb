/*
 * Checks IslamicDateConverter.getIslamicDate against an IslamicCalendar for today moved by an
 * expected number of days. The tests cover the offset stored under DATE_LOCAL_KEY, the next-day
 * flag, the per-call offset, and the automatic adjustment that shows day 29 as day 30. Koin is
 * started with only the Android context, because the test uses the plain Application. The After
 * clears the shared DateAdjustmentModel instance so one test's adjustment does not reach the next.
 */
package calendar

import android.app.Application
import android.icu.util.IslamicCalendar
import androidx.test.core.app.ApplicationProvider
import app.data.PreferencesManager
import com.quatalin.core.models.DateAdjustmentModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Hijri date shown across the app: today's Islamic date moved by the user's day offset. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IslamicDateConverterTest {

    @Before
    fun startKoinWithContext() {
        startKoin { androidContext(ApplicationProvider.getApplicationContext()) }
    }

    @After
    fun stop() {
        DateAdjustmentModel.setInstance(null)
        com.quatalin.forgetApp()
    }

    /**
     * Each call builds a new calendar at the current time; add carries over into month and year,
     * so day, month and year stay consistent across a month's end.
     */
    private fun todayPlus(days: Int) = IslamicCalendar().apply { add(IslamicCalendar.DATE, days) }

    @Test
    fun storedOffsetAndNextDayFlagMoveTheDate() {
        // Stores an offset of 1 under DATE_LOCAL_KEY, where the converter's new PreferencesManager
        // reads it.
        PreferencesManager().putInt(1, "DATE_LOCAL_KEY")

        val shifted = IslamicDateConverter(PreferencesManager()).getIslamicDate(0, false)
        val expected = todayPlus(1)
        assertEquals(expected.get(IslamicCalendar.DATE), shifted.date)
        assertEquals(expected.get(IslamicCalendar.MONTH), shifted.month)
        assertEquals(expected.get(IslamicCalendar.YEAR), shifted.year)
        // adjustment reports the total number of days moved, which here is only the stored 1.
        assertEquals(1, shifted.adjustment)

        val nextDay = IslamicDateConverter(PreferencesManager()).getIslamicDate(0, true)
        assertEquals(todayPlus(2).get(IslamicCalendar.DATE), nextDay.date)
        // The next-day flag adds one day to the stored 1, giving 2.
        assertEquals(2, nextDay.adjustment)
    }

    /** One converter asked again (a screen's resume, the prayer screen's running day offset) starts from today each time. */
    @Test
    fun repeatedCallsStartFromToday() {
        val converter = IslamicDateConverter(PreferencesManager())
        assertEquals(todayPlus(0).get(IslamicCalendar.DATE), converter.getIslamicDate(0, false).date)

        PreferencesManager().putInt(1, "DATE_LOCAL_KEY")
        assertEquals(todayPlus(1).get(IslamicCalendar.DATE), converter.getIslamicDate(0, false).date)

        // The result of this call is discarded on purpose; the same call repeated must still give
        // today plus 2 (stored 1 plus the offset argument 1), so nothing builds up between calls.
        converter.getIslamicDate(1, false)
        assertEquals(todayPlus(2).get(IslamicCalendar.DATE), converter.getIslamicDate(1, false).date)
    }

    @Test
    fun automaticAdjustmentShowsDay29AsDay30WithoutMonthChange() {
        // The number of days from today to the next day 29 of the Islamic month, which is 0 when
        // today is the 29th.
        val toDay29 = (0..30).first { todayPlus(it).get(IslamicCalendar.DATE) == 29 }
        PreferencesManager().putBoolean("auto_hijri_adjustment", true)

        // The model's first value is the offset that reaches day 29. With false as its second
        // value that day shows as 30; with true it stays 29.
        DateAdjustmentModel.setInstance(DateAdjustmentModel(toDay29, false))
        assertEquals(30, IslamicDateConverter(PreferencesManager()).getIslamicDate(0, false).date)

        DateAdjustmentModel.setInstance(DateAdjustmentModel(toDay29, true))
        assertEquals(29, IslamicDateConverter(PreferencesManager()).getIslamicDate(0, false).date)
    }
}
