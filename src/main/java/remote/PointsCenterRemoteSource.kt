package remote

import com.quatalin.core.common.Result2
import com.quatalin.core.models.UmrahUser
import com.quatalin.core.models.UmrahWinnersView
import app.error.PointsEarnedModel

interface PointsCenterRemoteSource {
    suspend fun getUmrahWinners(): Result2<UmrahWinnersView>
    suspend fun updatePoints(userId: String, percentage: Long, isIncrease: Boolean)
    fun mergeUserDocument(docRefId: String, data: LinkedHashMap<String, Any>)
    suspend fun getEarnedPoints(userId: String): Result2<PointsEarnedModel>
    /** The user's Umrah record, read from the user document, or null when there is none. */
    suspend fun getUmrahUser(userId: String): UmrahUser?
}
