package com.quatalin.repository

typealias Ai360TrendingQuestion = com.quatalin.core.models.TrendingQuestion

/**
 * The trending questions list that Ai360TrendingQuestionsRepoImpl also serves.
 */
interface Ai360TrendingQuestionsRepo {
    suspend fun getTrendingQuestions(): List<Ai360TrendingQuestion>
}
