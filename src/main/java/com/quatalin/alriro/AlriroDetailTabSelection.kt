/*
 * After 200 ms, selects the tab at selectedIndex, or the first tab when it is null.
 */
package com.quatalin.alriro

import kotlinx.coroutines.delay

suspend fun selectDetailTab(fragment: AlriroDetailFragment) {
    delay(200)
    fragment.binding.tabLayout.selectTab(fragment.binding.tabLayout.getTabAt(fragment.viewModel.selectedIndex.value ?: 0), true)
}
