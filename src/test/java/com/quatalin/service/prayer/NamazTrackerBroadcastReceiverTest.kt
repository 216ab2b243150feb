/*
 * Robolectric test of NamazTrackerBroadcastReceiver. It answers "Yes" for four prayers in turn,
 * each time first storing the prayer name in the tempSalahName preference. After each answer it
 * polls the tracker LiveData until today's row lists every prayer answered so far as prayed.
 */
package com.quatalin.service.prayer

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.repository.NamazTrackerRepository
import com.quatalin.common.Utilities
import com.quatalin.core.common.enums.Namaz
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/** The "did you pray?" answer marks the prayer the question named, as the azan handler stores its name ("FAJR", ...). */
@RunWith(RobolectricTestRunner::class)
class NamazTrackerBroadcastReceiverTest {

    @After
    fun stopApp() = com.quatalin.forgetApp()

    /**
     * The context is fetched when the test instance is created, which happens before each test
     * method runs.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun yesMarksTheNamedPrayerOfToday() {
        // observeForever keeps the LiveData active, so its value follows the database writes.
        val days = GlobalContext.get().get<NamazTrackerRepository>().observeTrackers().apply { observeForever {} }
        // Formats the date as yyyy/MM/dd, for example 2024/01/05, to match the key the tracker map
        // is read with.
        val today = DateTimeFormatter.ofPattern("yyyy/MM/dd").format(LocalDate.now())
        val answered = mutableListOf<Namaz>()
        // The stored names differ from the enum names in two cases: "DHUHR" maps to ZUHR and
        // "MAGHRIB" maps to MAGRIB.
        for ((name, namaz) in listOf("FAJR" to Namaz.FAJR, "DHUHR" to Namaz.ZUHR, "ASR" to Namaz.ASR, "MAGHRIB" to Namaz.MAGRIB)) {
            Utilities.setStringPreference(app, "tempSalahName", name)
            // The receiver is called directly with the "action" extra "Yes"; it takes the prayer
            // from the preference set just before.
            NamazTrackerBroadcastReceiver().onReceive(app, Intent().putExtra("action", "Yes"))
            answered += namaz
            // Saved in the background: wait until today's row shows exactly the prayers answered so far.
            val prayed = (1..50).firstNotNullOfOrNull {
                // Each try drains the main looper and then sleeps 100 ms, so up to 50 tries give
                // about 5 seconds. If the count never matches, the result is null and the
                // assertion below fails.
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(100)
                days.value?.get(today)?.namazList?.filter { it.status }?.map { it.namazType }?.takeIf { it.size == answered.size }
            }
            // Lists are compared in order, so today's row must list the prayers in the order FAJR,
            // ZUHR, ASR, MAGRIB.
            assertEquals(answered, prayed)
        }
    }
}
