/*
 * Tests FreeTrialActivity opened with source "onboarding", after the dashboard has started the
 * app. A claim made with a user token set and a fixed ANDROID_ID reaches the backend, and the
 * refusal text is shown. A claim made with no token starts AuthenticationActivity with the
 * navFromFreeTrial flag set. The header's close control is a Compose node with no text of its own,
 * so it is found through the semantics tree. Its dialog is then closed by its own close control.
 */
package com.quatalin.freeTrial

import android.app.Application
import android.content.Intent
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.data2.UserRepository
import com.quatalin.BackendRule
import com.quatalin.R
import com.quatalin.Screens
import com.quatalin.authentication.AuthenticationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The free-trial screen that onboarding opens: the claim reaches the backend, which refuses it, and the screen says so. */
@RunWith(RobolectricTestRunner::class)
class FreeTrialTest {
    @get:Rule val backend = BackendRule()

    @After
    fun stopApp() = com.quatalin.forgetApp()

    @Test
    fun claimIsRefusedAndTheRefusalShown() {
        // The dashboard comes first, and UserRepository is taken from Koin only after it.
        Screens.dashboard()
        // a user who signed in earlier
        GlobalContext.get().get<UserRepository>().setUserToken("alice")
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Both claim tests put a fixed ANDROID_ID into Robolectric's secure settings before the
        // screen opens.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val trial = Screens.open(Intent(app, FreeTrialActivity::class.java).putExtra("source", "onboarding"))
        // The claim button is found by the text of button_preview_0164.
        assertTrue(Screens.click(trial.window.decorView, trial.getString(R.string.button_preview_0164)))
        // Two seconds leave time for the request to the backend and the screen's update.
        Screens.settle(2_000)
        val shown = Screens.texts(trial.window.decorView)
        // Passing shown.toString() as the message prints every text on screen if the refusal text
        // is missing.
        assertTrue(shown.toString(), shown.contains("Free trial is not available"))
    }

    @Test
    fun claimWithoutAnAccountGoesToSignIn() {
        Screens.dashboard()
        val app = ApplicationProvider.getApplicationContext<Application>()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val trial = Screens.open(Intent(app, FreeTrialActivity::class.java).putExtra("source", "onboarding"))
        assertTrue(Screens.click(trial.window.decorView, trial.getString(R.string.button_preview_0164)))
        // No token was set in this test, so the claim leads to sign-in; the !! fails if nothing
        // was started.
        val next = Screens.next(trial)!!
        assertEquals(AuthenticationActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("navFromFreeTrial", false))
    }

    @Test
    fun headerCloseOpensADialogThatItsCloseCloses() {
        Screens.dashboard()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val trial = Screens.open(Intent(app, FreeTrialActivity::class.java).putExtra("source", "onboarding"))
        val cross = trial.getString(R.string.image_preview_description)
        // Picks the first node that can be clicked and has a child whose content description
        // contains the image_preview_description text; the click lambda is invoked directly, and
        // first throws if no node matches.
        Screens.semantics(trial.window.decorView).first { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                node.children.any { cross in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        Screens.settle(300)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Inside the dialog, the close control is found by the text of content_desc_close, and
        // clicking it must dismiss the dialog.
        assertTrue(Screens.click(dialog.window!!.decorView, trial.getString(R.string.content_desc_close)))
        assertFalse(dialog.isShowing)
    }
}
