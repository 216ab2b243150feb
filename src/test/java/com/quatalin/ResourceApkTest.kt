/*
 * Inflates the promotion player layout from the app's resources under a plain Application, so the
 * app's own startup never runs, and checks the data-binding root tag and the library player view.
 */
package com.quatalin

import android.app.Application
import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.google.android.exoplayer2.ui.StyledPlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** aapt's resource apk reaches Robolectric: the promotion video's layout inflates with its library view. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourceApkTest {
    @Test
    fun promotionPlayerLayoutInflates() {
        // The library view reads theme attributes, so inflation needs an AppCompat theme rather
        // than the bare application context.
        val context = ContextThemeWrapper(
            ApplicationProvider.getApplicationContext<Application>(),
            androidx.appcompat.R.style.Theme_AppCompat_Light
        )
        val root = LayoutInflater.from(context).inflate(R.layout.player, null)
        // Data binding's mappers look up the layout by this root tag.
        assertEquals("layout/player_0", root.tag)
        assertTrue(root.findViewById<android.view.View>(R.id.player_control_view) is StyledPlayerView)
    }
}
