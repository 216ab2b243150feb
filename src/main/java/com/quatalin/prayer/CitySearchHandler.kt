package com.quatalin.prayer

/**
 * Search callback: it records the query, then calls resetSearch and searchCity, in that order.
 */
class CitySearchHandler(val viewModel: PrayerViewModel) : (String) -> Unit {
    override fun invoke(query: String) {
        viewModel.apply {
            searchQuery.value = query
            resetSearch()
            searchCity(query)
        }
    }
}
