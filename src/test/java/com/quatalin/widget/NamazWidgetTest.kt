/*
 * Checks both prayer widgets against the repository. After copying the bundled data and saving a
 * city with today's prayers, the big widget must show the next prayer's name and time, and the
 * mini one its time. A broadcast to the alarm receiver must then produce an APPWIDGET_UPDATE for
 * each widget kind, carrying only that kind's placed id. Expected values are read from the
 * PrayerRepository found through Koin, so no fixed clock time is assumed.
 */
package com.quatalin.widget

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.repository.AssetRepository
import app.repository.PrayerRepository
import com.quatalin.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The prayer widgets: the next prayer and its time for the saved city; the widgets' minute tick asks each to redraw. */
@RunWith(RobolectricTestRunner::class)
class NamazWidgetTest {

    @get:Rule val prayerApp = com.quatalin.prayer.PrayerAppRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * lazy defers the Koin lookup to first use inside the test, after the rule has applied.
     */
    private val repository by lazy { GlobalContext.get().get<PrayerRepository>() }

    @Test
    fun widgetsShowTheNextPrayerAndTheMinuteTickRefreshesThem() {
        // The bundled data, as the first run copies it.
        GlobalContext.get().get<AssetRepository>().copyBundledDb()
        // This runs before the widgets are created, so their first draw already has today's
        // prayers.
        com.quatalin.prayer.saveCity().getTodayPrayers()
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val big = widgets.createWidget(NamazWidget::class.java, R.layout.widget_layout)
        val mini = widgets.createWidget(NamazMiniWidget::class.java, R.layout.mini_namaz_widget_layout)
        assertShowsNextPrayer(widgets.getViewFor(big), widgets.getViewFor(mini))

        // The minute tick (NamazWidgetAlarmReceiver) sends each kind its update, for its own placed widget.
        app.sendBroadcast(Intent(app, NamazWidgetAlarmReceiver::class.java))
        // Runs the receiver and anything it posts on the main looper before the sent broadcasts
        // are inspected.
        shadowOf(Looper.getMainLooper()).idle()
        // Each kind is paired with its own id: for example, NamazWidget's update must hold exactly
        // big's id, not mini's as well.
        for ((provider, id) in listOf(NamazWidget::class.java to big, NamazMiniWidget::class.java to mini)) {
            assertTrue(shadowOf(app).broadcastIntents.any {
                // The !! makes a missing id extra an error rather than a mere non-match.
                it.action == AppWidgetManager.ACTION_APPWIDGET_UPDATE && it.component?.className == provider.name &&
                    it.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS)!!.contentEquals(intArrayOf(id))
            })
        }
    }

    /**
     * Looks up the saved prayer whose displayName equals the next prayer's name; first() throws if
     * none matches.
     */
    private fun nextPrayerTime(): String {
        val next = repository.getNextPrayer()!!.nextPrayerName
        // take(5) keeps the first five characters, so a time beginning "05:12" compares as
        // "05:12".
        return repository.getSavedPrayers()!!.first { it.displayName == next }.timeInString.take(5)
    }

    private fun assertShowsNextPrayer(big: android.view.View, mini: android.view.View) {
        assertEquals(repository.getNextPrayer()!!.nextPrayerName, big.findViewById<TextView>(R.id.namazName).text)
        assertEquals(nextPrayerTime(), big.findViewById<TextView>(R.id.namazTiming).text)
        // For the mini widget only the time is checked.
        assertEquals(nextPrayerTime(), mini.findViewById<TextView>(R.id.nextPrayerTimeTv).text)
    }
}
