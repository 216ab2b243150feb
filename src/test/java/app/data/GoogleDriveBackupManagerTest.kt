package app.data

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.error.DateUtils
import app.repository.QuranReadingRepository
import app.sync.bookmark.SyncSource
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.zbn as GoogleSignInStore
import com.google.android.gms.common.Scopes
import com.google.android.gms.common.api.Scope
import com.google.gson.Gson
import com.quatalin.BackendRule
import com.quatalin.Screens
import com.quatalin.dashboard.DashboardActivity
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog

/**
 * Play services on the device: it hands the signed-in Google account an OAuth token for the Drive scope (the Drive
 * client's GoogleAccountCredential asks GoogleAuthUtil for it).
 */
@Implements(GoogleAuthUtil::class)
class PlayServicesTokens {
    companion object {
        @JvmStatic @Implementation
        fun getToken(context: Context, accountName: String, scope: String): String = "token-$accountName"
    }
}

/**
 * The preference backup to Google Drive (the backend replacement serves Drive's REST calls): the dashboard asks a
 * reader who switched backup on to sign in to Google, then writes the preferences to userPreference.json on Drive,
 * at most once a day and into the file it finds there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesTokens::class])
class GoogleDriveBackupManagerTest {
    @get:Rule val backend = BackendRule()

    @After
    fun stopApp() {
        GoogleSignInStore.zba(app).zbb() // Google forgets the account
        com.quatalin.forgetApp()
    }

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    private val account get() = GoogleSignInAccount.zaa("1077", null, "amina@example.com", "Amina", "Amina", null, null,
        System.currentTimeMillis() / 1000 + 3600, "1077", setOf(Scope(Scopes.EMAIL), Scope(Scopes.DRIVE_FILE)))

    /** Play services keeps Amina's sign-in with Drive access, as after Google's chooser. */
    private fun googleKeepsTheSignIn() = GoogleSignInStore.zba(app).zbc(
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().requestScopes(Scope(Scopes.DRIVE_FILE)).build(),
        account)

    private fun startDashboard(): DashboardActivity {
        while (shadowOf(app).nextStartedActivity != null) continue
        return Screens.start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!) as DashboardActivity
    }

    private fun localPreferences() = runBlocking { GlobalContext.get().get<SyncSource>().fetchSync() }

    private val drive get() = GlobalContext.get().get<GoogleDriveBackupManager>().driveStorage

    private fun backupOnDrive() = runBlocking { drive.proceedToDownload("userPreference.json") }

    private fun day(offset: Int) = DateUtils.dateFormat.format(System.currentTimeMillis() + offset * 86_400_000L)

    /** Backup switched on, not signed in: the dashboard asks; yes starts Google's sign-in, and the backup follows. */
    private fun signedInFromTheDashboard() {
        Screens.dashboard()
        PreferencesManager().putBoolean(AppConstants.BACKUP_AND_RESTORE_KEY, true)
        startDashboard()
        val asks = { ShadowDialog.getShownDialogs().lastOrNull { "Do you want to backup your data?" in Screens.texts(it.window!!.decorView) } }
        assertTrue(Screens.settleUntil { asks()?.isShowing == true })
        val dashboard = generateSequence(asks()!!.context) { (it as? android.content.ContextWrapper)?.baseContext }.filterIsInstance<Activity>().first()
        (asks() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Screens.settle(300)

        val request = generateSequence { shadowOf(dashboard).nextStartedActivityForResult }.first { it.requestCode == 10099 }
        googleKeepsTheSignIn()
        shadowOf(dashboard).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        assertTrue(Screens.settleUntil { PreferencesManager().getString(AppConstants.LAST_BACKUP_DATE_KEY) == day(0) })
    }

    @Test
    fun signingInFromTheDashboardBacksThePreferencesUpToDrive() {
        signedInFromTheDashboard()
        assertEquals(Gson().toJson(localPreferences()), backupOnDrive())
    }

    /** One backup a day; the next day's goes into the file found on Drive, with the changed preferences. */
    @Test
    fun theNextDaysBackupReplacesTheFileOnDrive() {
        signedInFromTheDashboard()
        val first = backupOnDrive()
        GlobalContext.get().get<QuranReadingRepository>().setArabicFontSize(34f) // the reader enlarges the Arabic text
        startDashboard()
        Screens.settle(3_000)
        assertEquals(first, backupOnDrive())

        PreferencesManager().putString(AppConstants.LAST_BACKUP_DATE_KEY, day(-1))
        startDashboard()
        assertTrue(Screens.settleUntil { backupOnDrive() != first })
        assertEquals(34, localPreferences().quranSettings!!.quranArabicFontSizeAndroid)
        assertEquals(Gson().toJson(localPreferences()), backupOnDrive())
        assertEquals(1, runBlocking { drive.driveService!!.queryFiles().await().files.size })
    }
}
