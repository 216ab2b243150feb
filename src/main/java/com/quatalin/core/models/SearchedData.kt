package com.quatalin.core.models

import wb.b_2

data class SearchedData(
    @b_2("data")
    val searchedItems: List<SearchedItems>
)
