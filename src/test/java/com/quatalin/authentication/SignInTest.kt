/*
 * Opens the dashboard, reaches the sign-in screen through the side menu, and invokes the first
 * button in its Compose semantics tree. It then checks that an activity was started for result
 * with request code 1001. A cancelled answer with no data must then put the failure text on
 * screen. composeRoot finds the Compose host in the view hierarchy, and buttons collects the
 * button-role nodes beneath it.
 */
package com.quatalin.authentication

import android.app.Activity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import android.view.ViewGroup
import com.quatalin.R
import com.quatalin.Screens
import com.quatalin.core.common.enums.Action
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Sign-in from the side menu: the screen, the Google sign-in request and a failed answer. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @After
    fun stopApp() = com.quatalin.forgetApp()

    /**
     * This is a pre-order walk, so a node precedes its children. For example, a root with children
     * [A (button), B (holding button C)] yields [A, C].
     */
    private fun buttons(node: SemanticsNode): List<SemanticsNode> =
        (if (node.config.getOrNull(SemanticsProperties.Role) == Role.Button) listOf(node) else emptyList()) +
            node.children.flatMap { buttons(it) }

    /**
     * This is a depth-first search that returns the first view implementing RootForTest, or null
     * if there is none. In that case the caller's !! fails the test.
     */
    private fun composeRoot(view: View): RootForTest? = when (view) {
        is RootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun googleSignInIsRequestedAndAFailedAnswerIsShown() {
        val dashboard = Screens.dashboard()
        val screen = Screens.open(Screens.fromDrawer(dashboard, Action.NAVIGATE_TO_LOGIN)) as AuthenticationActivity
        assertTrue(Screens.texts(screen.window.decorView).contains(screen.getString(R.string.login_and_avail)))

        // No user yet: the Google button comes first; it asks Google for an account (request 1001).
        val root = composeRoot(screen.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
        // The click is made by calling the node's OnClick action directly, not by sending a touch
        // event.
        buttons(root).first().config[SemanticsActions.OnClick].action!!.invoke()
        Screens.settle(300)
        // Robolectric hands back the next activity the screen started for result, with its intent
        // and request code.
        val request = shadowOf(screen).nextStartedActivityForResult
        assertEquals(1001, request.requestCode)

        // Google answers without an account: the screen says the sign-in failed.
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        Screens.settle(500)
        // The failure text is matched as a literal, not a resource, so it must equal the screen's
        // message exactly.
        assertTrue(Screens.texts(screen.window.decorView).contains("Google SigIn Failed!"))
    }
}
