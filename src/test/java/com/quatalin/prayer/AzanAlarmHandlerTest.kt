package com.quatalin.prayer

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.app.job.JobScheduler
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.app.JobIntentService
import androidx.test.core.app.ApplicationProvider
import app.repository.AssetRepository
import com.obvarex.alarmscheduler.service.RescheduleAlarmService
import com.quatalin.core.models.Prayer
import com.quatalin.dataManager.PrayerAudioService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The azan: alarms armed for the day's prayers, the alarm reaching the azan service, alarms back after a reboot. */
@Suppress("DEPRECATION")
@RunWith(RobolectricTestRunner::class)
class AzanAlarmHandlerTest {

    @get:Rule val prayerApp = PrayerAppRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))

    @Test
    fun prayerAlarmStartsTheAzanAndAlarmsComeBackAfterReboot() {
        // The bundled data (the notification's prayer messages), as the first run copies it.
        GlobalContext.get().get<AssetRepository>().copyBundledDb()
        saveCity(method = "KARACHI")

        // Opening and leaving the prayer screen arms an alarm for each prayer but Sunrise, each ahead of now (each
        // pass arms its own; the handler drops an alarm that comes within two minutes of the last).
        val screen = Robolectric.buildActivity(PrayerActivity::class.java).setup()
        // The azan sound is turned on for each prayer (the row's check box), so the alarm plays rather than only notifies.
        checkBoxes(screen.get().window.decorView).filter { !it.isChecked }.forEach { it.performClick() }
        screen.pause()
        val armed = alarms.scheduledAlarms
        assertEquals(5, armed.map { it.triggerAtMs / 60_000 }.distinct().size)
        assertTrue(armed.all { it.triggerAtMs > System.currentTimeMillis() })

        // The earliest alarm goes off: the azan service starts for its prayer.
        val next = armed.minBy { it.triggerAtMs }
        next.operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(app).nextStartedService
        assertEquals(PrayerAudioService::class.java.name, started.component!!.className)
        assertEquals("startService", started.action)
        val prayer = started.getParcelableExtra<Prayer>("prayer")!!
        assertEquals(shadowOf(next.operation).savedIntent.getBundleExtra("ALARM_CUSTOM_DATA")!!.getString("namazName"),
            prayer.name.name)

        // The service posts the prayer's notification beside its foreground one.
        Robolectric.buildService(PrayerAudioService::class.java, started).create().startCommand(0, 1)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertTrue((1..50).any { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100); notifications.getNotification(435445) != null })

        // A reboot clears the alarms; BOOT_COMPLETED queues the reschedule job, which arms them again.
        alarms.scheduledAlarms.forEach { app.getSystemService(AlarmManager::class.java).cancel(it.operation) }
        assertEquals(0, alarms.scheduledAlarms.size)
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()
        val job = app.getSystemService(JobScheduler::class.java).allPendingJobs.single()
        assertEquals(RescheduleAlarmService::class.java.name, job.service.className)
        // Robolectric's JobScheduler only records the job; it runs here as the scheduler would run it.
        val service = Robolectric.buildService(RescheduleAlarmService::class.java).create().get()
        JobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            .apply { isAccessible = true }.invoke(service, Intent())
        assertTrue(alarms.scheduledAlarms.map { it.triggerAtMs }.containsAll(armed.map { it.triggerAtMs }))
    }

    private fun checkBoxes(view: View): List<CompoundButton> = when (view) {
        is CompoundButton -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { checkBoxes(view.getChildAt(it)) }
        else -> emptyList()
    }
}
