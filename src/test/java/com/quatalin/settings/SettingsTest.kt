package com.quatalin.settings

import androidx.preference.Preference
import app.data.AppConstants
import app.data.PreferencesManager
import androidx.appcompat.widget.SwitchCompat
import com.quatalin.Screens
import com.quatalin.core.manager.queryUpdate.SyncStatus
import com.quatalin.queryUpdate.UpdateQueriesActivity
import org.robolectric.shadows.ShadowToast
import org.robolectric.Shadows.shadowOf
import com.quatalin.core.common.enums.Action
import com.quatalin.userPreference.BackUpAndRestoreActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Settings from the side menu: the preference list, its additional settings page and the backup screen. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @After
    fun stopApp() = com.quatalin.forgetApp()

    @Test
    fun settingsListOpensAdditionalSettingsAndBackup() {
        val dashboard = Screens.dashboard()
        val settings = Screens.open(Screens.fromDrawer(dashboard, Action.SETTINGS)) as SettingsActivity
        val shown = Screens.texts(settings.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Prayers", "Backup and restore", "Translation", "Tafseer")))

        assertTrue(Screens.click(settings.window.decorView, "Backup and restore"))
        val backup = Screens.open(Screens.next(settings)!!)
        assertEquals(BackUpAndRestoreActivity::class.java, backup.javaClass)
        // Backup switched on: the choice is stored and Google is asked for Drive access (request 10099).
        backup.findViewById<SwitchCompat>(com.quatalin.R.id.switch_ai).performClick()
        assertEquals(10099, shadowOf(backup).nextStartedActivityForResult.requestCode)
        assertTrue(PreferencesManager().getBoolean(AppConstants.BACKUP_AND_RESTORE_KEY))

        // the list is longer than the screen: the row is tapped through its preference
        val list = settings.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments[0] as SettingsFragment
        list.findPreference<Preference>(SettingsFragment.KEY_ADDITIONAL_SETTINGS)!!.performClick()
        Screens.settle(500)
        val page = settings.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments[0]
        assertEquals(AdditionalSettingsFragment::class.java, page.javaClass)
    }

    @Test
    fun updateDatabaseReportsItsResult() {
        val dashboard = Screens.dashboard()
        val settings = Screens.open(Screens.fromDrawer(dashboard, Action.SETTINGS)) as SettingsActivity
        assertTrue(Screens.click(settings.window.decorView, "Update db"))
        val update = Screens.open(Screens.next(settings)!!)
        assertEquals(UpdateQueriesActivity::class.java, update.javaClass)
        Screens.settle(2_000)
        // the start has just fetched the queries (at most once a day): up to date, told in a toast, and the screen closes
        assertEquals(SyncStatus.UP_TO_DATE, (update as UpdateQueriesActivity).viewModelLazy.value.status.value)
        assertEquals(update.getString(com.quatalin.R.string.alriro_task_runner_0074), ShadowToast.getTextOfLatestToast())
        assertTrue(update.isFinishing)
    }
}
