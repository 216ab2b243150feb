package com.quatalin.ui.activity.shahdah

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

/** The shahadah page as the More menu opens it. */
@RunWith(RobolectricTestRunner::class)
class ShahadatActivityTest {

    @Before
    fun copyBundledDatabase() = GlobalContext.get().get<AssetRepository>().copyBundledDb()

    @After
    fun stopApp() = com.quatalin.forgetApp()

    /** It shows the testimony of faith. */
    @Test
    fun showsShahadah() {
        val activity = Robolectric.buildActivity(ShahadatActivity::class.java).setup().get()
        Screens.settle(1_000)
        assertTrue(Screens.texts(activity.window.decorView).containsAll(listOf("Shahadat", "أَشْهَدُ أَنْ لَا إِلَٰهَ إِلَّا ٱللَّٰهُ")))
    }
}
