/*
 * Gson maps the JSON trends array into trendData, a list of TrendsData.
 */
package com.quatalin.core.models

import com.google.gson.annotations.SerializedName

data class Trends(

    @SerializedName("trends")
    val trendData : List<TrendsData>
)
