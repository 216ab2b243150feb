package com.quatalin.ui.activity.dallerex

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

/** Qaida as the More menu opens it. */
@RunWith(RobolectricTestRunner::class)
class DallerexSabaqActivityTest {

    @Before
    fun copyBundledDatabase() = GlobalContext.get().get<AssetRepository>().copyBundledDb()

    @After
    fun stopApp() = com.quatalin.forgetApp()

    /** The lesson grid lists the qaida lessons. */
    @Test
    fun showsLessons() {
        val activity = Robolectric.buildActivity(DallerexSabaqActivity::class.java).setup().get()
        Screens.settle(1_000)
        assertTrue(Screens.texts(activity.window.decorView).containsAll(listOf("Dallerex nooraniya", "Sabaq: 1", "Sabaq: 18")))
    }
}
