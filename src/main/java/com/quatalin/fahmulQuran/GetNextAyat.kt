/*
 * Fetches a page of swipe ayat starting at index currentPage × 30 and publishes it through the
 * view model's mutable ayat list.
 */
package com.quatalin.fahmulQuran

import app.quran.ui2.TestViewModel

suspend fun getNextAyat (
    viewModel: TestViewModel,
    currentPage: Int
) {
    // Page 2 gives start index 60.
    val startIndex = currentPage * 30
    val ayatList = viewModel.repository.getSwipeAyatPage(startIndex)
    viewModel.mutableAyats.value = ayatList
}
