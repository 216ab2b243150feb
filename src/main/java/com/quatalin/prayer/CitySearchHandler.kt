package com.quatalin.prayer

/**
 * Search callback: it records the query, then searches for it.
 */
class CitySearchHandler(val viewModel: PrayerViewModel) : (String) -> Unit {
    override fun invoke(query: String) {
        viewModel.apply {
            searchQuery.value = query
            searchCity(query)
        }
    }
}
