package com.quatalin.gifts

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.util.Base64
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.repository.GiftsRemoteSource
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.internal.zbn as GoogleSignInStore
import com.google.android.gms.common.Scopes
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.firebase.FirebaseApp
import com.google.firebase.dynamiclinks.internal.DynamicLinkData
import com.google.firebase.messaging.FirebaseMessaging
import com.quatalin.BackendRule
import com.quatalin.R
import com.quatalin.Screens
import com.quatalin.authentication.AuthenticationActivity
import com.quatalin.dashboard.DashboardActivity
import com.quatalin.core.common.Result2
import com.quatalin.core.common.enums.Action
import com.quatalin.core.models.AddPurchaseParamsModel
import com.quatalin.core.models.RedeemRequestParams
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Redeeming a gift link: a signed-in user (Google, through the sign-in stand-ins, as AccountTest does it) opens the app
 * through the gift's Dynamic Link; Play services hands GiftsActivity the link's data (the deep link with its code), the
 * redeem goes to the backend replacement, and the screen shows the backend's refusal as the code words it.
 */
@RunWith(RobolectricTestRunner::class)
class GiftRedeemTest {
    @get:Rule val backend = BackendRule()

    @After
    fun stopApp() {
        GoogleSignInStore.zba(app).zbb()
        com.quatalin.forgetApp()
    }

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    /** Signed in from the side menu: Google's chooser answers with Amina's account (see AccountTest). */
    private fun signedIn() {
        val dashboard = Screens.dashboard()
        FirebaseMessaging.getInstance()
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionCode
        val token = JSONObject().put("token", "device-token-1").put("appVersion", "$version").put("timestamp", System.currentTimeMillis())
        app.getSharedPreferences("com.google.android.gms.appid", 0).edit()
            .putString("|T|${FirebaseApp.getInstance().options.gcmSenderId}|*", token.toString()).commit()
        val idToken = listOf("""{"alg":"none"}""", """{"sub":"1077","email":"amina@example.com","name":"Amina"}""")
            .joinToString(".", postfix = ".") { Base64.encodeToString(it.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING) }
        val account = GoogleSignInAccount.zaa("1077", idToken, "amina@example.com", "Amina", "Amina", null, null,
            System.currentTimeMillis() / 1000 + 3600, "1077", setOf(Scope(Scopes.EMAIL), Scope(Scopes.PROFILE)))
        val screen = Screens.open(Screens.fromDrawer(dashboard, Action.NAVIGATE_TO_LOGIN)) as AuthenticationActivity
        Screens.semantics(screen.window.decorView).first { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }
            .config[SemanticsActions.OnClick].action!!.invoke()
        Screens.settle(300)
        val request = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        assertTrue(Screens.settleUntil { screen.isFinishing })
    }

    /** Opens the gift link [url] as a Dynamic Link delivers it; returns the texts of the dialog the screen shows. */
    private fun redeemShows(url: String): List<String> {
        val link = DynamicLinkData(null, url, 0, System.currentTimeMillis(), null, null)
        val intent = Intent(app, GiftsActivity::class.java).setData(Uri.parse(url))
        SafeParcelableSerializer.serializeToIntentExtra(link, intent, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA")
        val screen = Screens.open(intent) as GiftsActivity
        assertTrue(Screens.settleUntil { ShadowDialog.getShownDialogs().any { it.isShowing } })
        assertEquals(false, screen.viewModel.loading.get())
        return Screens.texts((ShadowDialog.getShownDialogs().last { it.isShowing } as AlertDialog).window!!.decorView)
    }

    /** Bob bought one gift and Carol took it; Amina's link is refused with the already-redeemed message. */
    private fun usedUpGiftLink(): String = runBlocking {
        val gifts = GlobalContext.get().get<GiftsRemoteSource>()
        val url = (gifts.addPurchase(AddPurchaseParamsModel("own", "token-1", "gift_1", "bob")) as Result2.Success).data.data.redeemUrl
        gifts.redeemCode(RedeemRequestParams("carol", Uri.parse(url).getQueryParameter("code")!!))
        url
    }

    @Test
    fun aUsedUpGiftLinkShowsAlreadyRedeemed() {
        signedIn()
        val texts = redeemShows(usedUpGiftLink())
        assertTrue(texts.containsAll(listOf(app.getString(R.string.gifts_redeem_text), app.getString(R.string.redeem_error_already_redeemd))))
    }

    /** A code the backend does not know (the harmless mistake) gets the code's unknown-error message. */
    @Test
    fun anUnknownCodeShowsTheUnknownError() {
        signedIn()
        val texts = redeemShows("${backend.server.url()}/gift?code=NOSUCHCODE")
        assertTrue(texts.contains(app.getString(R.string.unknown_error)))
    }

    /** The dashboard, opened by the gift link for a signed-in user, hands the link on to the gift screen. */
    @Test
    fun theDashboardHandsTheGiftLinkToTheGiftScreen() {
        signedIn()
        val url = Uri.parse(usedUpGiftLink())
        val dashboard = Screens.open(Intent(app, DashboardActivity::class.java).setData(url))
        val next = Screens.next(dashboard)!!
        assertEquals(GiftsActivity::class.java.name, next.component!!.className)
        assertEquals(url, next.data)
    }
}
