package app.data4

import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import androidx.preference.Preference
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quatalin.R
import com.quatalin.Screens
import com.quatalin.core.common.enums.Action
import com.quatalin.settings.SettingsActivity
import com.quatalin.settings.SettingsFragment
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Analytics through the app's ContentRouter: every event goes to Firebase Analytics, and those that remote config
 * lists also to Mixpanel, whose library keeps them in its local queue (the "mixpanel" database) until it uploads.
 */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTrackerTest {
    @After
    fun stopApp() {
        // Remote config outlives the test: back to the app's defaults.
        val restored = FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
        while (!restored.isComplete) shadowOf(Looper.getMainLooper()).idle()
        com.quatalin.forgetApp()
    }

    /** The JSON rows Mixpanel queued in [table]. */
    private fun queued(table: String): List<String> {
        val path = ApplicationProvider.getApplicationContext<android.app.Application>().getDatabasePath("mixpanel").path
        SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT data FROM $table", null).use { rows ->
                return generateSequence { if (rows.moveToNext()) rows.getString(0) else null }.toList()
            }
        }
    }

    @Test
    fun settingsEventsReachMixpanelOnlyWhenRemoteConfigListsThem() {
        val intent = Screens.fromDrawer(Screens.dashboard(), Action.SETTINGS)
        val screen = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
        Screens.settle(500)
        val list = screen.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments[0] as SettingsFragment
        val config = FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            mapOf("mixpanel_events" to """{"mixpanel_active":true,"events":["default_lang_voice_command"]}"""))
        while (!config.isComplete) shadowOf(Looper.getMainLooper()).idle()

        list.findPreference<Preference>(SettingsFragment.KEY_VOICE_LANGUAGE)!!.callChangeListener("English")
        list.findPreference<Preference>(SettingsFragment.KEY_NAMAZ_NOTIFICATION)!!.callChangeListener(false)
        Screens.settle(2_000)

        val events = queued("events")
        assertTrue(events.toString(), events.any { "\"event\":\"default_lang_voice_command\"" in it && "\"language\":\"English\"" in it })
        assertFalse(events.any { "\"event\":\"namaz_notification\"" in it })
        // the dashboard told both analytics services that this user has not paid
        assertTrue(queued("anonymous_people").any { "\"user_purchase_status\":\"free\"" in it })
    }
}
