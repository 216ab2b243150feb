package com.quatalin.authentication

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.quatalin.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The sign-in button's Compose content, built by the Compose compiler, with its text and icon from R. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GmailButtonContentTest {

    @After
    fun stopApp() = com.quatalin.forgetApp()

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.children.flatMap { texts(it) }

    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun showsTheGmailLabelFromResources() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        activity.setContent { Row { GmailButtonContentLambda() } }
        shadowOf(Looper.getMainLooper()).idle()

        val label = activity.getString(R.string.login_with_gmail)
        assertTrue(label.isNotEmpty())
        val root = composeRoot(activity.window.decorView)!!
        assertEquals(listOf(label), texts(root.semanticsOwner.unmergedRootSemanticsNode))
    }
}
