package com.quatalin.prayer

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import app.databinding.PrayerSettingsBinding
import com.batoulapps.adhan.CalculationMethod
import com.batoulapps.adhan.Coordinates
import com.batoulapps.adhan.HighLatitudeRule
import com.batoulapps.adhan.Madhab
import com.batoulapps.adhan.PrayerTimes
import com.batoulapps.adhan.data.DateComponents
import com.quatalin.R
import com.quatalin.Screens
import com.quatalin.core.models.CityModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The madhab and the high-latitude rule, stored under the prayer settings' keys (the madhab's key is the one the
 * assistant's maslak reads), move the times the prayer screen shows; its day arrows step through the computed days.
 */
@RunWith(RobolectricTestRunner::class)
class PrayerCalculationSettingsTest {

    @get:Rule val prayerApp = PrayerAppRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val reykjavik = CityModel(2, "Iceland", -21.94, "Reykjavik", 64.15, "IS", "ISL", null, "Atlantic/Reykjavik")

    @Test
    fun hanafiAsrAndTheSeventhOfTheNightRuleMoveTheShownTimes() {
        val settings = PreferenceManager.getDefaultSharedPreferences(app)
        settings.edit().putString("key_prayer_time_calculation", "HANAFI").apply()
        saveCity(karachi, "KARACHI")
        assertEquals(expected(karachi, CalculationMethod.KARACHI, Madhab.HANAFI, HighLatitudeRule.TWILIGHT_ANGLE), shown(open()))

        settings.edit().putString("key_prayer_time_calculation", "SHAFI").putString("key_high_latitude", "SEVENTH_OF_THE_NIGHT").apply()
        saveCity(reykjavik, "MUSLIM_WORLD_LEAGUE")
        assertEquals(expected(reykjavik, CalculationMethod.MUSLIM_WORLD_LEAGUE, Madhab.SHAFI, HighLatitudeRule.SEVENTH_OF_THE_NIGHT),
            shown(open()))
    }

    /** Next-day arrow: tomorrow's computed times; previous-day arrow: back to today's, and no further back. */
    @Test
    fun dayArrowsStepToTomorrowAndBack() {
        saveCity(karachi, "KARACHI")
        val prayer = open()
        val arrows = (prayer.supportFragmentManager.findFragmentById(R.id.prayer_fragment_container_view)!!
            .childFragmentManager.primaryNavigationFragment as PrayerTimings).binding as PrayerSettingsBinding
        val today = expected(karachi, CalculationMethod.KARACHI, Madhab.SHAFI, HighLatitudeRule.TWILIGHT_ANGLE)
        arrows.mboundView11.performClick()
        Screens.settle(300)
        assertEquals(expected(karachi, CalculationMethod.KARACHI, Madhab.SHAFI, HighLatitudeRule.TWILIGHT_ANGLE, days = 1), shown(prayer))
        repeat(2) {
            arrows.mboundView8.performClick()
            Screens.settle(300)
            assertEquals(today, shown(prayer))
        }
    }

    /** Fajr, Asr, Maghrib and Isha as the library works them out, [days] from today, on the city's clock. */
    private fun expected(city: CityModel, method: CalculationMethod, madhab: Madhab, rule: HighLatitudeRule, days: Int = 0): List<String> {
        val params = method.parameters.apply { this.madhab = madhab; highLatitudeRule = rule }
        val date = Date(System.currentTimeMillis() + days * 86_400_000L)
        val times = PrayerTimes(Coordinates(city.lat, city.lng), DateComponents.from(date), params)
        val format = SimpleDateFormat("hh:mm a").apply { timeZone = TimeZone.getTimeZone(city.timezone) }
        return listOf(times.fajr, times.asr, times.maghrib, times.isha).map { format.format(it).uppercase() }
    }

    /** The prayer screen as the dashboard opens it. */
    private fun open() = Screens.open(Intent(app, PrayerActivity::class.java).putExtra("source", "mainScreen")) as PrayerActivity

    private fun shown(activity: Activity): List<String> {
        val texts = Screens.texts(activity.window.decorView)
        return listOf("FAJR", "ASR", "MAGHRIB", "ISHA").map { texts[texts.indexOf(it) + 1] }
    }
}
