/*
 * Handles a broadcast that answers whether a prayer was performed. It clears two notifications and
 * reads the prayer name stored under tempSalahName. That name is mapped to a Namaz value, and the
 * answer is recorded through NamazTrackerRepository against the current local date. Both
 * dependencies are resolved from Koin lazily, on first use inside onReceive.
 */
package com.quatalin.service.prayer

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.quatalin.core.common.enums.Namaz
import app.data.PreferencesManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.context.GlobalContext
import org.threeten.bp.Clock
import org.threeten.bp.LocalDate
import app.repository.NamazTrackerRepository

class NamazTrackerBroadcastReceiver : BroadcastReceiver(), KoinComponent {
    /**
     * Resolved through the KoinComponent get on first access; explicit SYNCHRONIZED makes
     * concurrent first accesses share one instance.
     */
    private val prayerTrackerLazy: Lazy<NamazTrackerRepository> = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        get<NamazTrackerRepository>()
    }
    /**
     * Resolved from the global Koin context directly; Kotlin's plain lazy is synchronized by
     * default as well.
     */
    private val preferencesLazy: Lazy<PreferencesManager> = lazy {
        GlobalContext.get().get<PreferencesManager>()
    }

    override fun onReceive(
        context: Context, intent: Intent
    ) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(420)
        // The date uses the device's default time zone, so the recorded day follows the local
        // calendar.
        val namaz_date = LocalDate.now(Clock.systemDefaultZone())

        val extras = intent.extras
        // Missing extras or a missing key leave result null, and null.equals("Yes") is false, so
        // the prayer is then recorded as not done.
        val result: String? = extras?.getString("action")
        val preferences = preferencesLazy.value.getPreferences()
        // Without preferences the name falls back to "", which resolves to Isha below
        val salahName: String? = if (preferences != null) preferences.getString("tempSalahName", "") else ""

        // salahName is null only if getString returns null, in which case nothing is recorded.
        salahName?.let {
            // Matching ignores case, so "dhuhr" gives ZUHR and "maghrib" gives MAGRIB; any
            // unmatched name becomes ISHA.
            val namaz = when {
                it.equals("FAJR", ignoreCase = true) -> Namaz.FAJR
                it.equals("Dhuhr", ignoreCase = true) -> Namaz.ZUHR
                it.equals("Asr", ignoreCase = true) -> Namaz.ASR
                it.equals("Maghrib", ignoreCase = true) -> Namaz.MAGRIB
                else -> Namaz.ISHA
            }

            namaz?.let {
                when (namaz) {
                    Namaz.FAJR, Namaz.ZUHR, Namaz.ASR, Namaz.MAGRIB -> {
                        // Only the exact, case-sensitive string "Yes" records true; "yes" or any
                        // other value records false.
                        prayerTrackerLazy.value.setNamazDone(namaz_date, namaz, result.equals("Yes"))
                        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        notificationManager.cancel(54798)
                    }

                    Namaz.ISHA -> {
                        // Isha alone is stored against namaz_date.minusDays(1) rather than namaz_date.
                        prayerTrackerLazy.value.setNamazDone(namaz_date.minusDays(1), namaz, result.equals("Yes"))
                        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        notificationManager.cancel(54798)
                    }
                }
            }
        }
    }
}
