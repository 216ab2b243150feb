package com.quatalin.settings

import android.app.AlertDialog
import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.icu.util.IslamicCalendar
import android.os.Handler
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.preference.Preference
import androidx.preference.SwitchPreference
import app.data2.UserRepository
import app.error.AssetStore
import app.quran.ui.LineQuranFragment
import com.google.android.play.core.assetpacks.AssetPackManager
import com.google.android.play.core.assetpacks.AssetPackState
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.Source
import com.quatalin.PlayAssetsImpl
import com.obvarex.alarmscheduler.receiver.AlarmTriggerReceiver
import com.quatalin.R
import com.quatalin.Screens
import com.quatalin.common.Utilities
import com.quatalin.core.common.enums.Action
import com.quatalin.dataManager.PrayerAudioService
import com.quatalin.splash.RoutingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.lang.reflect.Proxy

/** Changes made on the settings list (side menu → settings): each is kept where the app reads it back. */
@RunWith(RobolectricTestRunner::class)
class SettingsChangesTest {
    @After
    fun stopApp() = com.quatalin.forgetApp()

    /** The settings screen the drawer opens, under a controller that follows its recreation. */
    private fun settings(): ActivityController<SettingsActivity> {
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java, "com.quatalin.com.squareup.picasso")
        val intent = Screens.fromDrawer(Screens.dashboard(), Action.SETTINGS)
        return Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().also { Screens.settle(500) }
    }

    /** The page the settings screen shows now (a dark-mode change recreates the screen). */
    private fun page(screen: ActivityController<SettingsActivity>) =
        screen.get().supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments[0]

    private fun list(screen: ActivityController<SettingsActivity>) = page(screen) as SettingsFragment

    /** Taps the row as the user does: a switch flips, a list or a dialog opens. */
    private fun tap(screen: ActivityController<SettingsActivity>, key: String) {
        (page(screen) as androidx.preference.PreferenceFragmentCompat).findPreference<Preference>(key)!!.performClick()
        Screens.settle(500)
    }

    @Test
    fun languagesAndNotificationsAreKept() {
        val screen = settings()
        val fragment = list(screen)
        // a list hands its new value to the fragment before keeping it
        fragment.findPreference<Preference>(SettingsFragment.KEY_VOICE_LANGUAGE)!!.callChangeListener("English")
        assertEquals(1, Utilities.getIntPreference(screen.get(), "VOICE_COMMAND_LANGUAGE"))

        fragment.findPreference<Preference>(SettingsFragment.KEY_NAMAZ_NOTIFICATION)!!.callChangeListener(false)
        assertEquals(screen.get().getString(R.string.namaz_tracker_settings_summary), fragment.findPreference<Preference>(SettingsFragment.KEY_NAMAZ_NOTIFICATION)!!.summary)

        // the app language is changed only after the user confirms; then the app starts again from its launcher
        fragment.findPreference<Preference>(SettingsFragment.KEY_CHOOSE_LANGUAGE)!!.callChangeListener("Urdu(اردو)")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Screens.settle(1_500)
        assertEquals(RoutingActivity::class.java.name, shadowOf(screen.get()).nextStartedActivity.component!!.className)
        assertEquals(0, Utilities.getIntPreference(screen.get(), "VOICE_COMMAND_LANGUAGE"))
        assertEquals("ur", fragment.settingsRepository.selectedQari)
    }

    /** Namaz notifications switched off: a prayer's alarm then gives no azan, neither its sound nor its notification. */
    @Test
    fun namazNotificationOffSilencesTheAzan() {
        val screen = settings()
        tap(screen, SettingsFragment.KEY_NAMAZ_NOTIFICATION)
        assertFalse(list(screen).findPreference<SwitchPreference>(SettingsFragment.KEY_NAMAZ_NOTIFICATION)!!.isChecked)
        com.quatalin.prayer.saveCity().getTodayPrayers()

        val app = screen.get().application
        AlarmTriggerReceiver().onReceive(app, Intent().putExtra("ALARM_CUSTOM_DATA", bundleOf("namazName" to "ISHA",
            "action" to "playAzan", "time" to System.currentTimeMillis().toString())))
        Screens.settle(1_000)
        assertTrue(generateSequence { shadowOf(app).nextStartedService }.none { it.component?.className == PrayerAudioService::class.java.name })
        assertNull(shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(435445))
    }

    @Test
    fun darkModeSwitchesKeepWhatWasChosen() {
        val screen = settings()
        // the system's mode is overridden first; only then can dark mode be chosen by hand
        assertFalse(list(screen).darkModePreference!!.isEnabled)
        tap(screen, SettingsFragment.KEY_SYSTEM_DARK_MODE)
        assertTrue(list(screen).systemDarkModePreference!!.isChecked)
        assertTrue(list(screen).darkModePreference!!.isEnabled)

        tap(screen, SettingsFragment.KEY_DARK_MODE)
        val after = list(screen)
        assertTrue(after.darkModePreference!!.isChecked)
        assertEquals(screen.get().getString(R.string.namaz_tracker_settings_summary), after.darkModeAcPrayerTimePreference!!.summary)
    }

    /** A day added to the Hijri date: the prayer screen (the Prayers row) shows the next Hijri day. */
    @Test
    fun hijriAdjustmentMovesThePrayerScreensDate() {
        val screen = settings()
        val repository = com.quatalin.prayer.saveCity(method = "KARACHI")
        tap(screen, SettingsFragment.KEY_HIJRI_ADJUSTMENT)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(Screens.click(dialog.window!!.decorView, "+1 day"))
        assertTrue(Screens.click(dialog.window!!.decorView, screen.get().getString(R.string.settings_positive_text)))
        Screens.settle(500)

        tap(screen, SettingsFragment.KEY_PRAYERS)
        val prayers = Screens.open(Screens.next(screen.get())!!)
        val date = IslamicCalendar().apply { add(IslamicCalendar.DATE, if (repository.isAutoLocation()) 2 else 1) }
        val month = prayers.resources.getStringArray(R.array.islamic_calendar_month)[date.get(IslamicCalendar.MONTH)]
        val shown = Screens.texts(prayers.window.decorView)
        assertTrue(shown.toString(), "${date.get(IslamicCalendar.DATE)} $month, ${date.get(IslamicCalendar.YEAR)}" in shown)
    }

    /** A qari picked in the list the Qari row opens: the row names the pick, also on the next visit. */
    @Test
    fun qariPickedInTheSheetIsNamedOnTheRow() {
        val screen = settings()
        val qari = list(screen).quranViewModel.qaris[1]
        tap(screen, SettingsFragment.KEY_QARI)
        val sheet = screen.get().supportFragmentManager.fragments.filterIsInstance<LineQuranFragment>().single()
        Screens.settle(500)
        assertTrue(Screens.click(sheet.dialog!!.window!!.decorView, qari.name))
        Screens.settle(500)
        assertFalse(sheet.isAdded)
        assertEquals(qari.name, list(screen).findPreference<Preference>(SettingsFragment.KEY_QARI)!!.summary)

        val again = Robolectric.buildActivity(SettingsActivity::class.java, screen.get().intent).setup().also { Screens.settle(500) }
        assertEquals(qari.name, list(again).findPreference<Preference>(SettingsFragment.KEY_QARI)!!.summary)
    }

    /** The screen recreated, as on rotation: the reader's selection, which outlives it, keeps no listener of the old screen. */
    @Test
    fun recreatedScreenLeavesNoListenerOnTheSelection() {
        val screen = settings()
        val viewModel = list(screen).quranViewModel
        fun listeners() = listOf(viewModel.currentTranslation, viewModel.currentTafseer).sumOf { field ->
            (androidx.databinding.BaseObservable::class.java.getDeclaredField("mCallbacks").apply { isAccessible = true }
                .get(field) as androidx.databinding.CallbackRegistry<*, *, *>).copyCallbacks().size
        }
        val before = listeners()
        screen.recreate()
        Screens.settle(500)
        assertTrue(list(screen).quranViewModel === viewModel)
        assertEquals(before, listeners())
    }

    @Test
    fun additionalSettingsKeepTheInAppMessageSwitchShutForAFreeUser() {
        val screen = settings()
        tap(screen, SettingsFragment.KEY_ADDITIONAL_SETTINGS)
        val additional = page(screen) as AdditionalSettingsFragment
        val inAppMessages = additional.findPreference<SwitchPreference>(screen.get().getString(R.string.pref_key_enable_in_app_message))!!
        assertFalse(inAppMessages.isEnabled)
    }

    /** Amina is in the Umrah draw (her user document says so): additional settings take her out of it, and say so. */
    @Test
    fun additionalSettingsTakeAnEnrolledUserOutOfTheUmrahDraw() {
        val screen = settings()
        GlobalContext.get().get<UserRepository>().setUserToken("amina")
        val user = FirebaseFirestore.getInstance().collection("users").document("amina")
        user.set(mapOf("id" to "amina", "name" to "Amina", "umrahOptIn" to true), SetOptions.merge())
        tap(screen, SettingsFragment.KEY_ADDITIONAL_SETTINGS)
        val additional = page(screen) as AdditionalSettingsFragment
        assertTrue(Screens.settleUntil { additional.resetPreference!!.isEnabled })
        additional.resetPreference!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Screens.settle(500)
        assertTrue(Screens.texts(screen.get().window.decorView).contains(screen.get().getString(R.string.umrah_unregister_user)))
        assertFalse(additional.resetPreference!!.isEnabled)
        assertTrue(Screens.settleUntil { user.get(Source.SERVER).result.data!!["umrahOptIn"] == false })
    }

    /** Download fonts asks Play's asset delivery for the fonts pack; the progress Play reports shows on the row. */
    @Test
    fun downloadFontsShowsTheFontPacksProgress() {
        val screen = settings()
        var listener: AssetPackStateUpdateListener? = null
        val play = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AssetPackManager::class.java)) { _, method, args ->
            when (method.name) {
                "registerListener" -> listener = args[0] as AssetPackStateUpdateListener
                // Play answers on the main thread: 40 of 100 bytes of the pack downloaded
                "fetch" -> Handler(Looper.getMainLooper()).post {
                    listener!!.onStateUpdate(AssetPackState.b((args[0] as List<*>)[0] as String, 2, 0, 40, 100, 0.0, 0))
                }
            }
            null
        } as AssetPackManager
        loadKoinModules(module { factory<AssetStore> { PlayAssetsImpl(get(), play) } })
        tap(screen, SettingsFragment.KEY_DOWNLOAD_FONTS)
        assertTrue(Screens.settleUntil { list(screen).downloadFontsPreference!!.summary == "Downloading  40%" })
    }
}
