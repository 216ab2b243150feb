package com.quatalin.fahmulQuran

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

/** The understand-Quran quiz. */
@RunWith(RobolectricTestRunner::class)
class FahmulQuranTestActivityTest {

    @Before
    fun copyBundledDatabase() = GlobalContext.get().get<AssetRepository>().copyBundledDb()

    @After
    fun stopApp() = com.quatalin.forgetApp()

    /** A quiz question shows with its progress out of the test's questions. */
    @Test
    fun showsQuestion() {
        val activity = Robolectric.buildActivity(FahmulQuranTestActivity::class.java).setup().get()
        Screens.settle(1_000)
        assertTrue(Screens.texts(activity.window.decorView).containsAll(listOf("Label faith test", "1 / 5")))
    }
}
