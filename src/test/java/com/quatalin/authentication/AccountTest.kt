package com.quatalin.authentication

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.util.Base64
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.preference.Preference
import androidx.test.core.app.ApplicationProvider
import app.analytics.util.AuthenticationActivityHolder
import app.repository.UserRepository
import app.sync.bookmark.SyncSource
import com.facebook.AccessToken
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.zbn as GoogleSignInStore
import com.google.android.gms.common.Scopes
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.Source
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quatalin.BackendRule
import com.quatalin.Islam360
import com.quatalin.R
import com.quatalin.Screens
import com.quatalin.core.common.enums.Action
import com.quatalin.dashboard.DashboardActivity
import com.quatalin.settings.SettingsActivity
import com.quatalin.settings.SettingsFragment
import com.quatalin.splash.RoutingActivity
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/**
 * Signing in with Google or Facebook and what follows it. The test plays the device: Google's account chooser answers
 * the sign-in request with Amina's account (and play-services-auth's own store keeps it), the Facebook SDK answers
 * with an access token, and Play services has registered the app for messaging (its token lies where Firebase
 * Messaging keeps it). The sign-in stand-in signs in the account that the credential names.
 */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    @get:Rule val backend = BackendRule()

    @After
    fun stopApp() {
        val restored = FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
        while (!restored.isComplete) shadowOf(Looper.getMainLooper()).idle()
        GoogleSignInStore.zba(app).zbb() // Google forgets the account
        com.quatalin.forgetApp()
    }

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    /** An unsigned Google ID token (a JWT) for Amina's account. */
    private val idToken = listOf("""{"alg":"none"}""", """{"sub":"1077","email":"amina@example.com","name":"Amina"}""")
        .joinToString(".", postfix = ".") { Base64.encodeToString(it.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING) }

    private val account get() = GoogleSignInAccount.zaa("1077", idToken, "amina@example.com", "Amina", "Amina", null, null,
        System.currentTimeMillis() / 1000 + 3600, "1077", setOf(Scope(Scopes.EMAIL), Scope(Scopes.PROFILE), Scope(Scopes.DRIVE_FILE)))

    /** Play services registered the app for messaging: Firebase Messaging finds its token and asks no one. */
    private fun messagingRegistered() {
        FirebaseMessaging.getInstance()
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionCode
        val token = JSONObject().put("token", "device-token-1").put("appVersion", "$version").put("timestamp", System.currentTimeMillis())
        app.getSharedPreferences("com.google.android.gms.appid", 0).edit()
            .putString("|T|${FirebaseApp.getInstance().options.gcmSenderId}|*", token.toString()).commit()
    }

    /** The sign-in screen from the side menu; its Google button; the chooser answers with Amina's account. */
    private fun signInWithGoogle(dashboard: DashboardActivity, server: () -> Unit = {}): AuthenticationActivity {
        val screen = Screens.open(Screens.fromDrawer(dashboard, Action.NAVIGATE_TO_LOGIN)) as AuthenticationActivity
        Screens.semantics(screen.window.decorView).first { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }
            .config[SemanticsActions.OnClick].action!!.invoke()
        Screens.settle(300)
        server()
        val request = shadowOf(screen).nextStartedActivityForResult
        assertEquals(1001, request.requestCode)
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        return screen
    }

    /** Signed in from the side menu (no preferences stored for the account): the sign-in screen closes. */
    private fun signedIn(): DashboardActivity {
        val dashboard = Screens.dashboard()
        messagingRegistered()
        val screen = signInWithGoogle(dashboard)
        assertTrue(Screens.settleUntil { screen.isFinishing })
        return dashboard
    }

    private fun settingsList(dashboard: DashboardActivity): Pair<SettingsActivity, SettingsFragment> {
        val screen = Robolectric.buildActivity(SettingsActivity::class.java, Screens.fromDrawer(dashboard, Action.SETTINGS)).setup().get()
        Screens.settle(500)
        return screen to screen.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments[0] as SettingsFragment
    }

    /**
     * Amina used the app on another device: her account keeps its preferences in Firestore (Urdu, two favourite
     * surahs). Signing in here asks whether to keep the account's or this device's: the sign-in screen and the dialog.
     */
    private fun askedWhichPreferencesToKeep(): Pair<AuthenticationActivity, AlertDialog> {
        val dashboard = Screens.dashboard()
        messagingRegistered()
        val auth = FirebaseAuth.getInstance()
        val uid = auth.signInWithCredential(GoogleAuthProvider.getCredential(idToken, null)).result.user.uid
        auth.signOut()
        val firestore = FirebaseFirestore.getInstance()
        firestore.collection("users").document(uid)
            .set(mapOf("id" to uid, "name" to "Amina", "email" to "amina@example.com", "migrated" to true), SetOptions.merge())
        firestore.collection("users-preferences").document(uid)
            .set(mapOf("settings" to mapOf("language" to "ur"), "listOfFavouriteSurah" to listOf(18, 36)), SetOptions.merge())

        val screen = signInWithGoogle(dashboard) {
            // remote config: preferences live in Firestore (each new reader sets the app's defaults first)
            val config = FirebaseRemoteConfig.getInstance().setDefaultsAsync(
                mapOf("userPrefDatabase" to "firestoreDatabase", "enable_firebase_db" to "true"))
            while (!config.isComplete) shadowOf(Looper.getMainLooper()).idle()
        }
        val keepAccount = screen.getString(R.string.result_positive_button_0a28)
        assertTrue(Screens.settleUntil { ShadowDialog.getShownDialogs().any { it.isShowing && keepAccount in Screens.texts(it.window!!.decorView) } })
        val dialog = ShadowDialog.getShownDialogs().last { it.isShowing } as AlertDialog
        assertTrue(Screens.texts(dialog.window!!.decorView).containsAll(listOf(
            screen.getString(R.string.result_message_0733), screen.getString(R.string.result_negative_button_0a26))))
        assertEquals(uid, auth.currentUser!!.uid)
        return screen to dialog
    }

    private fun localPreferences() = runBlocking { GlobalContext.get().get<SyncSource>().fetchSync() }

    /** Keeping the account's preferences stores them on this device, and the sign-in screen closes. */
    @Test
    fun signingInOffersTheAccountsPreferencesAndKeepsThem() {
        val (screen, dialog) = askedWhichPreferencesToKeep()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(Screens.settleUntil { screen.isFinishing })
        assertEquals(listOf(18, 36), localPreferences().listOfFavouriteSurah)
        assertEquals("ur", localPreferences().settings!!.language)
    }

    /** Keeping this device's preferences sends them to the account in place of the other device's. */
    @Test
    fun keepingThisDevicesPreferencesSendsThemToTheAccount() {
        val (screen, dialog) = askedWhichPreferencesToKeep()
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        assertTrue(Screens.settleUntil { screen.isFinishing })
        val language = localPreferences().settings!!.language
        assertTrue(language != "ur")
        val stored = FirebaseFirestore.getInstance().collection("users-preferences").document(FirebaseAuth.getInstance().currentUser!!.uid)
        assertTrue(Screens.settleUntil { (stored.get(Source.SERVER).result.data!!["settings"] as Map<*, *>)["language"] == language })
    }

    /**
     * Signed in, Amina changes her preferences on another device; when the app comes to the foreground again (the
     * process's ON_START, which ProcessLifecycleOwner's startup provider would send; Robolectric creates no providers)
     * it syncs: this device now holds the account's preferences.
     */
    @Test
    fun comingToTheForegroundSyncsTheAccountsPreferences() {
        signedIn()
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        FirebaseFirestore.getInstance().collection("users-preferences").document(uid)
            .set(mapOf("settings" to mapOf("language" to "ur"), "listOfFavouriteSurah" to listOf(18, 36)), SetOptions.merge())
        (app as Islam360).onAppForegrounded()
        assertTrue(Screens.settleUntil { localPreferences().listOfFavouriteSurah == listOf(18, 36) })
        assertEquals("ur", localPreferences().settings!!.language)
    }

    /** Signed in, Settings offers Logout; confirming signs Amina out, drops this device's token and restarts as a guest. */
    @Test
    fun loggingOutFromSettings() {
        val dashboard = signedIn()
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val (screen, list) = settingsList(dashboard)
        val logout = list.findPreference<Preference>(SettingsFragment.KEY_LOGOUT)!!
        assertTrue(logout.isVisible)

        logout.performClick()
        val confirm = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertTrue(Screens.texts(confirm.window!!.decorView).contains(screen.getString(R.string.settings_01b6)))
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(Screens.settleUntil { screen.isFinishing })
        assertEquals(RoutingActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertFalse(GlobalContext.get().get<UserRepository>().isUserLoggedIn())
        val tokens = FirebaseFirestore.getInstance().collection("users").document(uid).get(Source.SERVER).result.data!!["pushToken"] as List<*>
        assertFalse(tokens.contains("device-token-1"))
    }

    /**
     * Delete profile: the warning, then the step that asks for DELETE; confirmed, the backend removes the account, the
     * screen says so and Amina is signed out.
     */
    @Test
    fun deletingTheAccount() {
        val dashboard = signedIn()
        val (settings, list) = settingsList(dashboard)
        list.findPreference<Preference>(SettingsFragment.KEY_DELETE_PROFILE)!!.performClick()
        val screen = Screens.open(Screens.next(settings)!!)
        val delete = screen.getString(R.string.profile_deletion_info_action_column_label)
        assertTrue(Screens.click(screen.window.decorView, delete))
        Screens.settle(300)
        Screens.semantics(screen.window.decorView).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("DELETE"))
        Screens.settle(300)
        assertTrue(Screens.click(screen.window.decorView, delete))

        val deleted = screen.getString(R.string.account_deleted_success)
        assertTrue(Screens.settleUntil { ShadowDialog.getShownDialogs().any { deleted in Screens.texts(it.window!!.decorView) } })
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertFalse(GlobalContext.get().get<UserRepository>().isUserLoggedIn())
    }

    /**
     * The Firebase session is lost while the app keeps Amina's user id, and Google still holds her sign-in on this
     * device: the next dashboard signs her in again silently, under the same account.
     */
    @Test
    fun theDashboardSignsInAgainSilently() {
        signedIn()
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        FirebaseAuth.getInstance().signOut()
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(app.getString(R.string.default_web_client_id)).requestEmail().requestScopes(Scope(Scopes.DRIVE_FILE)).build()
        GoogleSignInStore.zba(app).zbc(options, account)

        Screens.start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertTrue(Screens.settleUntil { FirebaseAuth.getInstance().currentUser != null })
        assertEquals(uid, FirebaseAuth.getInstance().currentUser!!.uid)
    }

    /**
     * Facebook's login (the SDK's callback, which the sign-in screen registers for its Facebook button) hands over
     * an access token: the account signed in is Amina's Facebook one, and the screen closes.
     */
    @Test
    fun facebooksAnswerSignsInWithAFacebookCredential() {
        val dashboard = Screens.dashboard()
        messagingRegistered()
        val screen = Screens.open(Screens.fromDrawer(dashboard, Action.NAVIGATE_TO_LOGIN)) as AuthenticationActivity
        val token = AccessToken("fb-token-1077", "1000", "1077", listOf("email", "public_profile"), null, null,
            null, null, null, null)
        AuthenticationActivityHolder(screen)
            .onSuccess(LoginResult(token, null, setOf("email", "public_profile"), emptySet<String>()))
        assertTrue(Screens.settleUntil { screen.isFinishing })
        val user = FirebaseAuth.getInstance().currentUser!!
        assertEquals(listOf("facebook.com"), user.providerData.map { it.providerId })
        assertTrue(GlobalContext.get().get<UserRepository>().isUserLoggedIn())
    }

    /** Closing Google's chooser (status 12501, cancelled) is no failure: the screen stays, says nothing, signs no one in. */
    @Test
    fun cancellingGooglesChooserShowsNoFailure() {
        val screen = Screens.open(Screens.fromDrawer(Screens.dashboard(), Action.NAVIGATE_TO_LOGIN)) as AuthenticationActivity
        Screens.semantics(screen.window.decorView).first { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }
            .config[SemanticsActions.OnClick].action!!.invoke()
        Screens.settle(300)
        val request = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_CANCELED, Intent().putExtra("googleSignInStatus", Status(12501)))
        Screens.settle(500)
        assertFalse(Screens.texts(screen.window.decorView).contains("Google SigIn Failed!"))
        assertFalse(screen.isFinishing)
        assertNull(FirebaseAuth.getInstance().currentUser)
    }
}
