/*
 * Drives the dashboard to the Namaz screen and checks what it shows. The Ibadat tab is selected,
 * the Namaz tile is clicked through the dashboard's view model, and the started intent is opened
 * as NamazActivity. The test then checks that the nav host's current fragment is NamazFragment and
 * compares the view model's duas with the texts on screen.
 */
package com.quatalin.ibadaat.namaz

import androidx.navigation.fragment.NavHostFragment
import com.quatalin.R
import com.quatalin.Screens
import com.quatalin.core.common.enums.Action
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The namaz duas: the Ibadat tab's Namaz tile opens the dua list of the prayer table. */
@RunWith(RobolectricTestRunner::class)
class NamazActivityTest {

    @After
    fun stopApp() = com.quatalin.forgetApp()

    @Test
    fun namazTileListsThePrayerDuas() {
        val dashboard = Screens.dashboard()
        dashboard.binding.bottomNav.selectedItemId = R.id.navigation_ibadat
        Screens.settle(300)
        val viewModel = dashboard.viewModel
        // The tile may sit in any of the four lists, so all of them are searched; first throws and
        // fails the test if no item has Action.NAMAZ.
        val items = viewModel.featuredItems + viewModel.menuItems + viewModel.sections + viewModel.quickLinks
        viewModel.onItemClicked(items.first { it.action == Action.NAMAZ })
        // The intent the click started is opened here; the !! fails the test if the click started
        // nothing.
        val namaz = Screens.open(Screens.next(dashboard)!!) as NamazActivity
        Screens.settle(2_000)

        val host = namaz.supportFragmentManager.findFragmentById(R.id.host_fragment) as NavHostFragment
        assertTrue(host.childFragmentManager.primaryNavigationFragment is NamazFragment)
        // One row per dua of tbl_prayer, numbered, under the tile's title.
        val duas = namaz.viewModel.duaListModelX
        assertTrue(duas.isNotEmpty())
        val texts = Screens.texts(namaz.window.decorView)
        assertTrue(texts.toString(), namaz.getString(R.string.namaz) in texts)
        // Rows show a number before the title, so a row's text ends with the dua's title rather
        // than equalling it.
        duas.forEach { dua -> assertTrue(texts.toString(), texts.any { it.endsWith(dua.title) }) }
        // Each dua gets one list row.
        assertEquals(duas.size, namaz.viewModel.pageState.itemCount)
    }
}
