/*
 * Gson maps the trending_questions JSON array to a list of plain strings.
 */
package com.quatalin.core.models

import com.google.gson.annotations.SerializedName

data class TrendingQuestionsResponse(
    @SerializedName("trending_questions")
    val trendingQuestions: List<String>
)
