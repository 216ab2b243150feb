/*
 * Holds the searched items that Gson reads from the JSON field named data.
 */
package com.quatalin.core.models

import com.google.gson.annotations.SerializedName

data class SearchedData(
    @SerializedName("data")
    val searchedItems: List<SearchedItems>
)
