package com.quatalin.aboutus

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

/** The about page. */
@RunWith(RobolectricTestRunner::class)
class AboutUsActivityTest {

    @Before
    fun copyBundledDatabase() = GlobalContext.get().get<AssetRepository>().copyBundledDb()

    @After
    fun stopApp() = com.quatalin.forgetApp()

    /** It shows its title and contact address. */
    @Test
    fun showsContact() {
        val activity = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        Screens.settle(1_000)
        assertTrue(Screens.texts(activity.window.decorView).containsAll(listOf("About us", "Contact@support.example")))
    }
}
