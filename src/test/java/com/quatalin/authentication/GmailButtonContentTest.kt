/*
 * Builds a bare ComponentActivity under a plain Application and renders GmailButtonContentLambda
 * inside a Row. It then checks that the only text on screen is the login_with_gmail string.
 */
package com.quatalin.authentication

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Row
import com.quatalin.R
import com.quatalin.Screens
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

    @Test
    fun showsTheGmailLabelFromResources() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The theme is set before setContent, so the composed views are added under it.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        activity.setContent { Row { GmailButtonContentLambda() } }
        // Idling the main looper runs the pending composition, so the label exists before the
        // texts are read.
        shadowOf(Looper.getMainLooper()).idle()

        val label = activity.getString(R.string.login_with_gmail)
        // A blank label is ruled out first, so the next assertion cannot pass on an empty
        // resource.
        assertTrue(label.isNotEmpty())
        // The list must hold exactly this one string; any other text the button shows would
        // lengthen it and fail.
        assertEquals(listOf(label), Screens.texts(activity.window.decorView))
    }
}
