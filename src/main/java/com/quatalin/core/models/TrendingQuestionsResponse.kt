package com.quatalin.core.models

import wb.b_2

/**
 * Questions are bare strings here, with no id, unlike TrendingQuestion.
 */
data class TrendingQuestionsResponse(
    @b_2("trending_questions")
    val trendingQuestions: List<String>
)
