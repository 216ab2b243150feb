package com.quatalin.ui.activity

import app.repository.AssetRepository
import com.quatalin.Screens
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Understand-Quran lessons as the Quran tab opens them. */
@RunWith(RobolectricTestRunner::class)
class UnderstandQuranActivityTest {

    @Before
    fun copyBundledDatabase() = GlobalContext.get().get<AssetRepository>().copyBundledDb()

    @After
    fun stopApp() = com.quatalin.forgetApp()

    /** The lesson list shows the lessons and the test row. */
    @Test
    fun showsLessons() {
        val activity = Robolectric.buildActivity(UnderstandQuranActivity::class.java).setup().get()
        Screens.settle(1_000)
        assertTrue(Screens.texts(activity.window.decorView).containsAll(listOf("سبق 1a", "سبق 1b", "ٹیسٹ")))
    }
}
