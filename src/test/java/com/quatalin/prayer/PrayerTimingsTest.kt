package com.quatalin.prayer

import android.app.Activity
import android.app.AlarmManager
import android.app.Application
import android.content.Intent
import android.icu.util.IslamicCalendar
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.ListPreference
import androidx.preference.PreferenceFragmentCompat
import androidx.test.core.app.ApplicationProvider
import app.data.PreferencesManager
import com.batoulapps.adhan.CalculationMethod
import com.batoulapps.adhan.Coordinates
import com.batoulapps.adhan.HighLatitudeRule
import com.batoulapps.adhan.PrayerTimes
import com.batoulapps.adhan.data.DateComponents
import com.quatalin.R
import com.quatalin.Screens
import com.quatalin.core.models.CityModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Today's prayer times on the prayer screen, from the saved city, the calculation method and the minute offsets; the Hijri date. */
@Suppress("DEPRECATION")
@RunWith(RobolectricTestRunner::class)
class PrayerTimingsTest {

    @get:Rule val prayerApp = PrayerAppRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun showsTodaysTimesForTheSavedCityAndMethod() {
        saveCity(method = "KARACHI")
        assertEquals(expected(24.86, 67.01, "Asia/Karachi", CalculationMethod.KARACHI), shownTimes())

        saveCity(CityModel(2, "United Kingdom", -0.13, "London", 51.51, "GB", "GBR", null, "Europe/London"),
            "MUSLIM_WORLD_LEAGUE")
        assertEquals(expected(51.51, -0.13, "Europe/London", CalculationMethod.MUSLIM_WORLD_LEAGUE), shownTimes())
    }

    @Test
    fun fajrOffsetFromTheTimingScreenMovesTheShownTimeAndTheAlarm() {
        saveCity(method = "KARACHI")
        val controller = Robolectric.buildActivity(PrayerActivity::class.java).setup()
        val navigation = (controller.get().supportFragmentManager.findFragmentById(R.id.prayer_fragment_container_view)
            as NavHostFragment).navController
        navigation.navigate(R.id.prayerTimingFragmentToTimingAdjustment)
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.prayer_fragment_container_view)!!
        host.childFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()
        val timings = host.childFragmentManager.primaryNavigationFragment as PreferenceFragmentCompat
        timings.findPreference<ListPreference>(app.getString(R.string.timings_fajr))!!.value = "5"
        navigation.navigateUp()
        shadowOf(Looper.getMainLooper()).idle()

        val fajr = expected(24.86, 67.01, "Asia/Karachi", CalculationMethod.KARACHI, fajrOffset = 5)[0]
        assertEquals(fajr, Screens.texts(controller.get().window.decorView).let { it[it.indexOf("FAJR") + 1] })
        // Leaving the screen re-arms the azans: Fajr's (today's, or tomorrow's once it has passed) at the tuned minute.
        controller.pause()
        val tuned = listOf(0, 1).map { day ->
            val params = CalculationMethod.KARACHI.parameters.apply { adjustments.fajr = 5 }
            PrayerTimes(Coordinates(24.86, 67.01), DateComponents.from(Date(System.currentTimeMillis() + day * 86_400_000L)), params)
                .fajr.time / 60_000
        }
        val fajrAlarms = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
            .filter { shadowOf(it.operation).savedIntent.getBundleExtra("ALARM_CUSTOM_DATA")?.getString("namazName") == "FAJR" }
        assertTrue(fajrAlarms.any { it.triggerAtMs / 60_000 in tuned })
    }

    /** The Hijri date over the times: today's, a day on once Isha has passed, moved by the day adjustment settings keep. */
    @Test
    fun hijriDateFollowsTheDayAdjustment() {
        val repository = saveCity(method = "KARACHI")
        PreferencesManager().putInt(1, "DATE_LOCAL_KEY")
        val texts = shownTexts()
        val date = IslamicCalendar().apply { add(IslamicCalendar.DATE, if (repository.isAutoLocation()) 2 else 1) }
        val month = app.resources.getStringArray(R.array.islamic_calendar_month)[date.get(IslamicCalendar.MONTH)]
        assertTrue(texts.toString(), "${date.get(IslamicCalendar.DATE)} $month, ${date.get(IslamicCalendar.YEAR)}" in texts)
    }

    /** Two steps on from today, the Hijri date over the times is two days on from today's too. */
    @Test
    fun hijriDateFollowsTheShownDay() {
        saveCity(method = "KARACHI")
        val intent = Intent(app, PrayerActivity::class.java).putExtra("source", "mainScreen")
        val activity = Robolectric.buildActivity(PrayerActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val months = app.resources.getStringArray(R.array.islamic_calendar_month).toList()
        fun shownDate() = Screens.texts(activity.window.decorView).firstNotNullOf { text ->
            Regex("(\\d+) (.+), (\\d+)").matchEntire(text)?.groupValues?.takeIf { it[2] in months }
        }.let { IslamicCalendar(it[3].toInt(), months.indexOf(it[2]), it[1].toInt()) }
        val twoDaysOn = shownDate().apply { add(IslamicCalendar.DATE, 2) }
        activity.getViewModel<PrayerViewModel>().apply { changeDay(1); changeDay(1) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(twoDaysOn.time, shownDate().time)
    }

    /** At the pole the sun neither rises nor sets, so the library works out no time: today's prayers come back blank, not a crash. */
    @Test
    fun cityWhereNoTimeCanBeWorkedOut() {
        val pole = CityModel(3, "Arctic", 0.0, "North Pole", 90.0, "NP", "NPL", null, "UTC")
        assertEquals(List(6) { "" }, saveCity(pole, "MUSLIM_WORLD_LEAGUE").getTodayPrayers()!!.map { it.timeInString })
    }

    /** Fajr, Asr, Maghrib and Isha as the library works them out for today, as the city's clock shows them. */
    private fun expected(lat: Double, lng: Double, zone: String, method: CalculationMethod, fajrOffset: Int = 0): List<String> {
        val params = method.parameters.apply { highLatitudeRule = HighLatitudeRule.TWILIGHT_ANGLE; adjustments.fajr = fajrOffset }
        val times = PrayerTimes(Coordinates(lat, lng), DateComponents.from(Date()), params)
        val format = SimpleDateFormat("hh:mm a").apply { timeZone = TimeZone.getTimeZone(zone) }
        return listOf(times.fajr, times.asr, times.maghrib, times.isha).map { format.format(it).uppercase() }
    }

    /** Opens the prayer screen as the dashboard does and reads the time beside each prayer's name. */
    private fun shownTimes(): List<String> {
        val texts = shownTexts()
        return listOf("FAJR", "ASR", "MAGHRIB", "ISHA").map { texts[texts.indexOf(it) + 1] }
    }

    private fun shownTexts(): List<String> {
        val intent = Intent(app, PrayerActivity::class.java).putExtra("source", "mainScreen")
        val activity: Activity = Robolectric.buildActivity(PrayerActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return Screens.texts(activity.window.decorView)
    }
}
