package com.quatalin.repository

class Ai360TrendingQuestionsRepoImpl
    : Ai360TrendingQuestionsRepo {
    override suspend fun getTrendingQuestions(): List<Ai360TrendingQuestion> {
        // Always returns an empty list; no questions are fetched here.
        return listOf()
    }
}
