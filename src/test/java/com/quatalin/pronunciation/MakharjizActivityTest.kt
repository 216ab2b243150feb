package com.quatalin.pronunciation

import com.quatalin.Screens
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Makharij as the More screen opens it. */
@RunWith(RobolectricTestRunner::class)
class MakharjizActivityTest {

    @After
    fun stopApp() = com.quatalin.forgetApp()

    /** The first page lists the mouth parts that the later pages refer to. */
    @Test
    fun showsFirstPage() {
        val activity = openMakharij()
        val shown = Screens.texts(activity.window.decorView)
        assertTrue(shown.contains("Toolbar title makharijz"))
        assertTrue(shown.any { it.startsWith("12 لَھات") })
    }
}
