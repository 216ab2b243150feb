/*
 * Checks that the system's time-zone-changed broadcast makes the app post a notification whose
 * title is the recalculation warning and whose tap starts the dashboard. The broadcast is sent to
 * the app's own package, and the main looper is drained so the receiver runs. Only then is the
 * notification read from the notification manager's shadow.
 */
package com.quatalin.prayer

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.quatalin.R
import com.quatalin.dashboard.DashboardActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A change of the device's time zone warns that prayer times need recalculating; the warning opens the dashboard. */
@RunWith(RobolectricTestRunner::class)
class TimeZoneChangeReceiverTest {

    @After
    fun stopApp() = com.quatalin.forgetApp()

    @Test
    fun timeZoneChangePostsTheRecalculationWarning() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Granted before the broadcast, since posting a notification can depend on this runtime
        // permission.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // setPackage limits the broadcast to this app, so its own receiver is the one that handles
        // it.
        app.sendBroadcast(Intent(Intent.ACTION_TIMEZONE_CHANGED).setPackage(app.packageName))
        // Broadcasts are delivered on the main looper, so idling it runs the receiver before
        // anything is asserted.
        shadowOf(Looper.getMainLooper()).idle()

        // Reads the notification posted with id 0, so this depends on the receiver posting under
        // that id.
        val warning = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(0)
        assertEquals(app.getString(R.string.timezone_changed), shadowOf(warning).contentTitle)
        // savedIntents.last() is the final intent the PendingIntent holds, the activity that ends
        // up on top when the notification is tapped.
        assertEquals(DashboardActivity::class.java.name,
            shadowOf(warning.contentIntent).savedIntents.last().component!!.className)
    }
}
