package com.quatalin.core.models

import wb.b_2

/**
 * date is kept as an unparsed String, and each entry carries a single language.
 */
data class TrendsData(
    @b_2("language")
    val language: String,
    @b_2("searchedOn")
    val date: String,
    @b_2("data")
    val trends: List<SearchedItems>
)
