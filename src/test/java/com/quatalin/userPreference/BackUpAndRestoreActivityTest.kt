/*
 * Checks that the Settings backup switch follows Google sign-in, not the stored preference. The
 * preference is set true, yet the screen opened through the dashboard drawer shows the switch off;
 * once a signed-in account is stored, the reopened screen shows it on. Teardown clears the account
 * and the app, so each run starts signed out.
 */
package com.quatalin.userPreference

import android.app.Application
import androidx.appcompat.widget.SwitchCompat
import androidx.test.core.app.ApplicationProvider
import app.data.AppConstants
import app.data.PreferencesManager
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.zbn as GoogleSignInStore
import com.google.android.gms.common.Scopes
import com.google.android.gms.common.api.Scope
import com.quatalin.R
import com.quatalin.Screens
import com.quatalin.core.common.enums.Action
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The backup screen from Settings shows backup on only while a Google account is signed in, whatever was chosen. */
@RunWith(RobolectricTestRunner::class)
class BackUpAndRestoreActivityTest {
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun stopApp() {
        GoogleSignInStore.zba(app).zbb() // Google forgets the account
        com.quatalin.forgetApp()
    }

    @Test
    fun backupShowsOnOnlyWhileSignedInToGoogle() {
        val dashboard = Screens.dashboard()
        // Stored before Settings opens, so the off switch below shows the preference alone is not
        // enough.
        PreferencesManager().putBoolean(AppConstants.BACKUP_AND_RESTORE_KEY, true)
        val settings = Screens.open(Screens.fromDrawer(dashboard, Action.SETTINGS))
        // Called twice, this clicks the entry again each time and opens the newly started screen,
        // so the second read sees the state after sign-in.
        fun backupSwitch(): SwitchCompat {
            assertTrue(Screens.click(settings.window.decorView, "Backup and restore"))
            // Screens.next returns the activity the click started; the !! fails the test if there
            // is none.
            return Screens.open(Screens.next(settings)!!).findViewById(R.id.switch_ai)
        }
        assertFalse(backupSwitch().isChecked)

        // The expiry is in epoch seconds: now divided by 1000, plus 3600, so the account is still
        // valid an hour after the test starts.
        val account = GoogleSignInAccount.zaa("1077", null, "amina@example.com", "Amina", "Amina", null, null,
            System.currentTimeMillis() / 1000 + 3600, "1077", setOf(Scope(Scopes.EMAIL), Scope(Scopes.DRIVE_FILE)))
        GoogleSignInStore.zba(app).zbc(GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build(), account)
        // The preference is unchanged since the first check, so only the stored account turns the
        // switch on.
        assertTrue(backupSwitch().isChecked)
    }
}
