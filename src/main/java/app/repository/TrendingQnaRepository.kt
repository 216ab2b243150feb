package app.repository

import com.quatalin.core.common.Result2
import com.quatalin.core.models.TrendingQuestionsResponse

/**
 * The AI trending questions service; app.cache.TrendingQnaRemoteSource implements it.
 */
interface TrendingQnaRepository {
    suspend fun getTrendingQuestions(userId: String): Result2<TrendingQuestionsResponse>
}
