package com.quatalin.faqs

import app.repository.AssetRepository
import com.quatalin.BackendRule
import com.quatalin.Screens
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The FAQ page. */
@RunWith(RobolectricTestRunner::class)
class FaqActivityTest {

    /** The FAQ videos are read from the content host: the backend replacement on this machine. */
    @get:Rule val backend = BackendRule()

    @Before
    fun copyBundledDatabase() {
        GlobalContext.get().get<AssetRepository>().copyBundledDb()
    }

    @After
    fun stopApp() = com.quatalin.forgetApp()

    /** It shows its language tabs. */
    @Test
    fun showsLanguageTabs() {
        val activity = Robolectric.buildActivity(FaqActivity::class.java).setup().get()
        Screens.settle(1_000)
        assertTrue(Screens.texts(activity.window.decorView).containsAll(listOf("Faq", "Urdu", "English", "Hindi")))
    }
}
