package com.quatalin.services

import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import app.data.PreferencesManager
import app.repository.PrayerRepository
import com.google.firebase.messaging.RemoteMessage
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Push messages: each data key leads to its notification or action. */
@RunWith(RobolectricTestRunner::class)
class FirebasePushMessagingServiceTest {

    @After
    fun stopApp() = com.quatalin.forgetApp()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun push(vararg data: Pair<String, String>) =
        Robolectric.buildService(FirebasePushMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage(bundleOf(*data)))

    @Test
    fun linksBecomeNotificationsAndMasjidUpdateDropsTheTimetable() {
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

        push("deepLink" to "https://example.org/quran?surah=2", "title" to "Read", "description" to "Al-Baqarah",
            "actionTitle" to "Open")
        val deepLink = notifications.getNotification(520)
        assertEquals("Read", shadowOf(deepLink).contentTitle)
        assertEquals("Open", deepLink.actions.single().title)
        val opened = shadowOf(deepLink.contentIntent).savedIntent
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://example.org/quran?surah=2", opened.dataString)

        push("link" to "https://example.org/redeem", "title" to "Gift", "description" to "A gift for you")
        assertEquals("Gift", shadowOf(notifications.getNotification(55)).contentTitle)
        assertEquals("https://example.org/redeem", GlobalContext.get().get<PreferencesManager>().getString("redeemUrl"))

        val prayers = GlobalContext.get().get<PrayerRepository>()
        val masjidPrefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(app)
        masjidPrefs.edit().putInt("key_masjid_id", 7).apply()
        val timetable = File(app.filesDir, "masjid/masjid_7.json").apply { parentFile!!.mkdirs(); writeText("{}") }
        push("updateDownloadedMasjid" to "true")
        assertEquals(0, prayers.getMasjidId())
        assertFalse(timetable.exists())
    }
}
