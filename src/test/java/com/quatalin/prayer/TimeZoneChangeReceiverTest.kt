package com.quatalin.prayer

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.alarm.AlarmScheduler
import com.obvarex.alarmscheduler.storage.AlarmSchedulerDatabase
import com.obvarex.alarmscheduler.storage.AlarmStorage
import com.quatalin.R
import com.quatalin.core.iRepository.room.AppDatabase
import com.quatalin.dashboard.DashboardActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A change of the device's time zone warns that prayer times need recalculating; the warning opens the dashboard. */
@RunWith(RobolectricTestRunner::class)
class TimeZoneChangeReceiverTest {

    /** The app's databases and alarm scheduler are process-wide: forgotten here, the next test's app makes its own. */
    @After
    fun stopApp() {
        com.quatalin.forgetApp()
        for (holder in listOf(AppDatabase::class.java, AlarmSchedulerDatabase::class.java))
            holder.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        AlarmStorage.instance = null
        AlarmScheduler.instance = null
    }

    @Test
    fun timeZoneChangePostsTheRecalculationWarning() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        app.sendBroadcast(Intent(Intent.ACTION_TIMEZONE_CHANGED).setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()

        val warning = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(0)
        assertEquals(app.getString(R.string.timezone_changed), shadowOf(warning).contentTitle)
        assertEquals(DashboardActivity::class.java.name,
            shadowOf(warning.contentIntent).savedIntents.last().component!!.className)
    }
}
