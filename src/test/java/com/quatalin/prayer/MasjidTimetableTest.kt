/*
 * Builds a made-up masjid timetable whose minute field equals the day of the month, so each time
 * on screen shows which day's row was read. Lahore's city row is linked to masjid 1 directly in
 * the Room database, and the timetable file is written before the dashboard gets a location fix
 * near Lahore. The prayer screen is opened only after the repository holds that masjid id. Cleanup
 * runs through forgetApp in @After instead of PrayerAppRule.
 */
package com.quatalin.prayer

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.databinding.PrayerSettingsBinding
import app.repository.PrayerRepository
import com.quatalin.R
import com.quatalin.Screens
import com.quatalin.core.iRepository.room.AppDatabase
import com.quatalin.core.models.LocationModel
import com.quatalin.dashboard.onLocationReceived
import java.io.File
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * A city with a masjid: the dashboard's location fix picks the masjid's timetable (kept in the app's files, as its
 * download leaves it), the prayer screen shows that day's row, and its next-day arrow the next day's.
 */
@RunWith(RobolectricTestRunner::class)
class MasjidTimetableTest {

    @After
    fun stopApp() = com.quatalin.forgetApp()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun masjidTimetableForTheDayAndTheNext() {
        val dashboard = Screens.dashboard()
        // Made-up data: Lahore's masjid 1, whose Fajr on day d of any month is 04:dd (Isha 20:dd).
        AppDatabase.getDatabase(app).openHelper.writableDatabase.execSQL("UPDATE cities SET masjid_id = 1 WHERE city = 'Lahore'")
        // Every month gets 31 days, even short ones, so today and tomorrow always have a row;
        // %1$02d writes the day as two digits, so day 7 gives Fajr "04:07".
        val months = (1..12).joinToString(",", "[", "]") { m ->
            (1..31).joinToString(",", "{\"name\":\"$m\",\"days\":[", "]}") { d ->
                "{\"Date\":\"$d\",\"Fajr\":\"04:%1\$02d\",\"Sunrise\":\"06:%1\$02d\",\"Zuhr\":\"12:%1\$02d\",\"Asr\":\"15:%1\$02d\",\"Maghrib\":\"18:%1\$02d\",\"Isha\":\"20:%1\$02d\"}".format(d)
            }
        }
        File(app.filesDir, "masjid").apply { mkdirs() }.resolve("masjid_1.json").writeText("{\"months\":$months}")

        dashboard.viewModel.onLocationReceived(LocationModel(31.52, 74.36))
        Screens.settle(2_000)
        assertEquals(1, GlobalContext.get().get<PrayerRepository>().getMasjidId())

        val prayer = Screens.open(Intent(app, PrayerActivity::class.java).putExtra("source", "mainScreen")) as PrayerActivity
        val today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        assertEquals(times(today), shown(prayer))
        // The next-day arrow.
        val screen = prayer.supportFragmentManager.findFragmentById(R.id.prayer_fragment_container_view)!!
            .childFragmentManager.primaryNavigationFragment as PrayerTimings
        (screen.binding as PrayerSettingsBinding).mboundView11.performClick()
        Screens.settle(300)
        // Calendar rolls over the end of a month, so on the 31st tomorrow is 1, which matches row
        // 1 of the next month.
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }.get(Calendar.DAY_OF_MONTH)
        assertEquals(times(tomorrow), shown(prayer))
    }

    /**
     * The screen shows 12-hour times, so 15:dd reads 03:dd PM and 20:dd reads 08:dd PM; Sunrise
     * and Zuhr are not checked.
     */
    private fun times(day: Int) = listOf("04:%02d AM", "03:%02d PM", "06:%02d PM", "08:%02d PM").map { it.format(day) }

    private fun shown(activity: android.app.Activity): List<String> {
        val texts = Screens.texts(activity.window.decorView)
        // Each time is the text just after its prayer's label in view order; a missing label makes
        // indexOf return -1, so the first text is read instead.
        return listOf("FAJR", "ASR", "MAGHRIB", "ISHA").map { texts[texts.indexOf(it) + 1] }
    }
}
