package com.quatalin.quran

import com.quatalin.Screens
import com.quatalin.core.common.enums.Action
import com.quatalin.quran.surahAndParah.SurahAndParahActivity
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Ayat recitation, as the Quran tab's Recitation tile opens it on a surah of the index. */
@RunWith(RobolectricTestRunner::class)
class AyatRecitationTest {

    @After
    fun stopApp() = com.quatalin.forgetApp()

    /** On Al-Fatihah, the next button (an image) moves the screen from ayat 1 to ayat 2. */
    @Test
    fun nextButtonMovesToTheNextAyat() {
        val dashboard = Screens.dashboard()
        dashboard.binding.bottomNav.selectedItemId = com.quatalin.R.id.navigation_quran
        Screens.settle(500)
        dashboard.viewModel.onItemClicked(dashboard.viewModel.menuItems.first { it.action == Action.RECITATION })
        val index = Screens.open(Screens.next(dashboard)!!) as SurahAndParahActivity
        assertTrue(Screens.clickShown(index, "Al-Fatihah"))
        val screen = Screens.open(Screens.next(index)!!) as AyatRecitationActivity
        assertTrue(Screens.settleUntil { screen.binding.positionText.text.endsWith("Ayat # 1") })

        assertNotNull(screen.binding.shuffleButton.drawable)
        screen.binding.shuffleButton.performClick()
        Screens.settle(300)
        assertTrue(screen.binding.positionText.text.toString(), screen.binding.positionText.text.endsWith("Ayat # 2"))
    }
}
