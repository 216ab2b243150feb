/*
 * Robolectric tests for FirebasePushMessagingService. push builds a new service for every message
 * and hands it a RemoteMessage made from key/value pairs. The tests then check what the message
 * caused: notifications under fixed ids in the shadow NotificationManager, preference values,
 * repository state, or the intents wrapped in notification PendingIntents. Some keys post under a
 * shared id; deepLink and promotion both use 520, so a later push replaces the notification an
 * earlier one posted.
 */
package com.quatalin.services

import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import app.data.AppConstants
import app.data.OneTimeValue
import com.quatalin.core.common.enums.QuranEvents
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import app.data.PreferencesManager
import app.repository.PrayerRepository
import com.google.firebase.messaging.RemoteMessage
import com.quatalin.Screens
import com.quatalin.core.models.AdsPromotionModel
import com.quatalin.enums.QuranChaptersListEnum
import com.quatalin.quran.AyatDetailFragment
import com.quatalin.quran.QuranActivity
import com.quatalin.splash.RoutingActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Push messages: each data key leads to its notification or action. */
@RunWith(RobolectricTestRunner::class)
class FirebasePushMessagingServiceTest {

    @After
    fun stopApp() = com.quatalin.forgetApp()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * This is a getter, so each use takes a fresh shadow of the system NotificationManager.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))
    /**
     * This is a getter, so Koin is read at use time, after the app and its graph are set up for
     * the test.
     */
    private val preferences get() = GlobalContext.get().get<PreferencesManager>()

    /**
     * A new service is built and created for every push, and onMessageReceived is called on it
     * directly. The pairs become the message's data bundle.
     */
    private fun push(vararg data: Pair<String, String>) =
        Robolectric.buildService(FirebasePushMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage(bundleOf(*data)))

    @Test
    fun linksBecomeNotificationsAndMasjidUpdateDropsTheTimetable() {
        push("deepLink" to "https://example.org/quran?surah=2", "title" to "Read", "description" to "Al-Baqarah",
            "actionTitle" to "Open")
        // A deepLink message is posted under notification id 520.
        val deepLink = notifications.getNotification(520)
        assertEquals("Read", shadowOf(deepLink).contentTitle)
        assertEquals("Open", deepLink.actions.single().title)
        // savedIntent is the intent wrapped in the notification's PendingIntent, here a VIEW
        // intent for the pushed link.
        val opened = shadowOf(deepLink.contentIntent).savedIntent
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://example.org/quran?surah=2", opened.dataString)

        // A "link" message posts under id 55 and also stores the link under the redeemUrl
        // preference.
        push("link" to "https://example.org/redeem", "title" to "Gift", "description" to "A gift for you")
        assertEquals("Gift", shadowOf(notifications.getNotification(55)).contentTitle)
        assertEquals("https://example.org/redeem", preferences.getString("redeemUrl"))

        val prayers = GlobalContext.get().get<PrayerRepository>()
        val masjidPrefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(app)
        // Masjid 7 is selected in the default preferences and its timetable file is written, so
        // the update has something to drop.
        masjidPrefs.edit().putInt("key_masjid_id", 7).apply()
        val timetable = File(app.filesDir, "masjid/masjid_7.json").apply { parentFile!!.mkdirs(); writeText("{}") }
        push("updateDownloadedMasjid" to "true")
        // After the update, the masjid id reads back as 0 and the masjid_7.json file has been
        // deleted.
        assertEquals(0, prayers.getMasjidId())
        assertFalse(timetable.exists())
    }

    @Test
    fun promotionOpensTheAppAndItsButtonLinksDialsOrOpensAScreen() {
        push("promotion" to "eid", "title" to "Eid offer", "description" to "Half price", "actionType" to "Link",
            "data" to "https://example.org/eid", "actionName" to "See offer")
        // Promotions also use id 520, which is why the later promotion checks read 520 again.
        val promotion = notifications.getNotification(520)
        assertEquals("Eid offer", shadowOf(promotion).contentTitle)
        assertEquals("Half price", shadowOf(promotion).contentText)
        // Tapping the notification itself opens RoutingActivity, with the promotion name in the
        // "promotion" extra.
        val opened = shadowOf(promotion.contentIntent).savedIntent
        assertEquals(RoutingActivity::class.java.name, opened.component!!.className)
        assertEquals("eid", opened.getStringExtra("promotion"))
        val button = promotion.actions.single()
        assertEquals("See offer", button.title)
        // With actionType Link, the button's intent carries the pushed URL as its data.
        assertEquals("https://example.org/eid", shadowOf(button.actionIntent).savedIntent.dataString)

        push("promotion" to "call", "title" to "Ask a scholar", "actionType" to "Call", "data" to "0300 1234",
            "actionName" to "Call")
        val dial = shadowOf(notifications.getNotification(520).actions.single().actionIntent).savedIntent
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // With actionType Call, the button dials the number; "0300 1234" comes back unchanged as
        // the data's scheme-specific part.
        assertEquals("0300 1234", dial.data!!.schemeSpecificPart)

        push("promotion" to "mushaf", "title" to "15-line Quran", "actionType" to "Activity",
            "data" to QuranActivity::class.java.name, "action" to "fifteenLine", "actionName" to "Read")
        val screen = shadowOf(notifications.getNotification(520).actions.single().actionIntent).savedIntent
        assertEquals(QuranActivity::class.java.name, screen.component!!.className)
        // With actionType Activity, the data field names the target class, and the action
        // "fifteenLine" arrives as the FIFTEEN_LINE_QURAN source extra.
        assertEquals(QuranChaptersListEnum.FIFTEEN_LINE_QURAN, screen.getSerializableExtra("source"))
    }

    @Test
    fun queryUpdateIsFlaggedOnlyForANewerVersionOfThisAppVersion() {
        push("content_mistake_queries" to "{\"query_version\":\"5\",\"app_version\":\"20.0.0\"}")
        // No local query version has been stored yet at this point, and this push is not flagged.
        assertFalse(preferences.getBooleanOrDefault("executeQueries", false))
        // putInt takes the value first and the key second.
        preferences.putInt(5, "local_query_version")
        push("content_mistake_queries" to "{\"query_version\":\"5\",\"app_version\":\"21.1.2\"}")
        // Pushed version 5 equals the stored version 5, so it is not flagged.
        assertFalse(preferences.getBooleanOrDefault("executeQueries", false))
        push("content_mistake_queries" to "{\"query_version\":\"6\",\"app_version\":\"21.1.2\"}")
        // Pushed version 6 is above the stored 5 with the same app_version, so executeQueries
        // becomes true.
        assertTrue(preferences.getBooleanOrDefault("executeQueries", false))
    }

    @Test
    fun subscriptionTroubleLeadsToTheStoreOrBackIntoTheApp() {
        push("subscriptionResponse" to "1", "purchaseStatus" to "SUBSCRIPTION_ON_HOLD")
        val onHold = notifications.getNotification(221)
        assertEquals("Subscription issue found!", shadowOf(onHold).contentTitle)
        assertEquals("Update your payment information to keep your subscription active.", shadowOf(onHold).contentText)
        // savedIntents.single() requires the notification to wrap exactly one intent, here the
        // store's subscriptions page.
        assertEquals("https://play.google.com/store/account/subscriptions",
            shadowOf(onHold.contentIntent).savedIntents.single().dataString)

        push("subscriptionResponse" to "1", "purchaseStatus" to "SUBSCRIPTION_EXPIRED")
        val expired = notifications.getNotification(221)
        assertEquals("Your subscription has been expired, open app and fixed payment issues", shadowOf(expired).contentText)
        // An expired subscription is sent back into the app through RoutingActivity instead of the
        // store.
        assertEquals(RoutingActivity::class.java.name,
            shadowOf(expired.contentIntent).savedIntents.single().component!!.className)

        // All notifications are cleared first, so the null check below shows that ACTIVE posts
        // nothing, not that an older 221 notification was removed.
        app.getSystemService(NotificationManager::class.java).cancelAll()
        push("subscriptionResponse" to "1", "purchaseStatus" to "SUBSCRIPTION_ACTIVE")
        assertNull(notifications.getNotification(221))
    }

    @Test
    fun multiLoginMarksTheSession() {
        val session = GlobalContext.get().get<app.data2.UserRepository>()
        push("multiLogin" to "TRUE")
        // A multiLogin message with "TRUE" leaves the session reporting that it is logged in.
        assertTrue(session.isLoggedIn())
    }

    /** The pushed verse's notification opens the Quran on that verse (2:4), not on the day's default. */
    @Test
    fun verseOfTheDayIsShownAndOpensTheQuran() {
        push("ayatOfTheDay" to "{\"suratNumber\":2,\"ayatNumber\":4,\"englishTopic\":\"Faith\",\"urduTopic\":\"Iman\"}")
        // The verse notification may be posted after onMessageReceived returns, so the test waits
        // until it appears.
        assertTrue(Screens.settleUntil { notifications.getNotification(10101) != null })
        val verse = notifications.getNotification(10101)
        // An unpaid user gets the sponsor's branding as the title; the verse's topic (Urdu by default) is the text.
        val sponsor = AdsPromotionModel.Branding()
        assertEquals("${sponsor.notificationTitle} ${sponsor.message}", shadowOf(verse).contentTitle.toString())
        assertEquals("Iman", shadowOf(verse).contentText.toString())
        // Exactly one intent is wrapped, and it targets QuranActivity with the ayat-of-the-day
        // destination.
        val opened = shadowOf(verse.contentIntent).savedIntents.single()
        assertEquals(QuranActivity::class.java.name, opened.component!!.className)
        assertEquals("came_from_ayat_of_the_day", opened.getStringExtra(AppConstants.DESTINATION_KEY))
        val quran = Screens.open(opened) as QuranActivity
        // AyatDetailFragment is hosted inside a top-level fragment's child manager; single() fails
        // unless there is exactly one.
        val screen = quran.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<AyatDetailFragment>().single()
        // quranList is filled in the background, so the test waits until it is non-empty.
        assertTrue(Screens.settleUntil { !screen.viewModel.quranList.get().isNullOrEmpty() })
        val shown = screen.viewModel.quranList.get()!!.single()
        assertEquals(2 to 4, shown.suratId to shown.ayatNumber)

        // Shared as an image, the verse-image screen draws the translation as the screen shows it.
        screen.viewModel.eventsLiveData.value = OneTimeValue(QuranEvents.SHARE)
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        // Clicking item 1 of the share dialog above starts the verse-image screen; its intent is
        // taken from the Quran activity and opened.
        val sharing = Screens.open(shadowOf(quran).nextStartedActivity)
        val translation = sharing.intent.getStringExtra("TRANSLATION")!!
        // The TRANSLATION extra must also be one of the Quran screen's texts, which shows the
        // image uses the translation as displayed.
        assertTrue(translation, translation.startsWith("نمونہ ترجمہ") && translation in Screens.texts(quran.window.decorView))
        assertTrue(translation in Screens.texts(sharing.window.decorView))
    }
}
