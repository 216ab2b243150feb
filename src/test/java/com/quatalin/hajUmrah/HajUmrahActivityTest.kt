package com.quatalin.hajUmrah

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

/** Haj and Umrah steps. */
@RunWith(RobolectricTestRunner::class)
class HajUmrahActivityTest {

    @Before
    fun copyBundledDatabase() = GlobalContext.get().get<AssetRepository>().copyBundledDb()

    @After
    fun stopApp() = com.quatalin.forgetApp()

    /** The pager shows its Haj and Umrah tabs. */
    @Test
    fun showsTabs() {
        val activity = Robolectric.buildActivity(HajUmrahActivity::class.java).setup().get()
        Screens.settle(1_000)
        assertTrue(Screens.texts(activity.window.decorView).containsAll(listOf("Haj type hajj", "Haj type umrah")))
    }
}
