/*
 * Shared setup for the supplication tests. It selects the dashboard's More tab, clicks the
 * Supplications tile and opens the started intent as NamazActivity.
 */
package com.quatalin.ibadaat.namaz

import com.quatalin.R
import com.quatalin.Screens
import com.quatalin.core.common.enums.Action
import org.junit.Assert.assertTrue

/** The More tab's Supplications tile, as the dashboard opens it, once the duas are shown. */
fun openSupplications(): NamazActivity {
    val dashboard = Screens.dashboard()
    dashboard.binding.bottomNav.selectedItemId = R.id.navigation_more
    Screens.settle(300)
    val viewModel = dashboard.viewModel
    val items = viewModel.featuredItems + viewModel.menuItems + viewModel.sections + viewModel.quickLinks
    viewModel.onItemClicked(items.first { it.action == Action.SUPPLICATIONS })
    val namaz = Screens.open(Screens.next(dashboard)!!) as NamazActivity
    // Waits until both the Urdu items and the English categoryDuas are loaded, so callers can read
    // either tab; a timeout fails the test here.
    assertTrue(Screens.settleUntil { namaz.viewModel.items.value.isNotEmpty() && namaz.viewModel.categoryDuas != null })
    Screens.frames(namaz)
    return namaz
}
