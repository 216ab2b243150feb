/*
 * Pairs an action type string with an optional trending question, which is null when not given.
 */
package com.quatalin.core.models

import com.google.gson.annotations.SerializedName

data class AiFabConfig(
    @SerializedName("action_type")
    val actionType: String,
    @SerializedName("trending_question")
    val trendingQuestion: TrendingQuestion? = null
)
