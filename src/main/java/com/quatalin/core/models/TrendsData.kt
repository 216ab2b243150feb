/*
 * Gson groups searched items under a language name; the searchedOn key fills date and the data key
 * fills trends.
 */
package com.quatalin.core.models

import com.google.gson.annotations.SerializedName

data class TrendsData(
    @SerializedName("language")
    val language: String,
    @SerializedName("searchedOn")
    val date: String,
    @SerializedName("data")
    val trends: List<SearchedItems>
)
