package com.quatalin.ui.activity.asmaulHusna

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

/** The 99 names as the More menu opens them. */
@RunWith(RobolectricTestRunner::class)
class AsmaUlHusnaActivityTest {

    @Before
    fun copyBundledDatabase() = GlobalContext.get().get<AssetRepository>().copyBundledDb()

    @After
    fun stopApp() = com.quatalin.forgetApp()

    /** The list shows each name with its meanings. */
    @Test
    fun showsNames() {
        val activity = Robolectric.buildActivity(AsmaUlHusnaActivity::class.java).setup().get()
        Screens.settle(1_000)
        assertTrue(Screens.texts(activity.window.decorView).containsAll(listOf("Asma ul husna", "Ar-Rahman", "The Most Gracious")))
    }
}
