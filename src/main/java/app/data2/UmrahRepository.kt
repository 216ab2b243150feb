package app.data2

import app.error.PointsEarnedModel
import com.quatalin.core.common.Result2
import com.quatalin.core.models.PointCentreInfo
import com.quatalin.core.models.UmrahUser
import com.quatalin.core.models.UmrahWinnersView

/**
 * Winners, point centres, cached Umrah entries and sync state. Suspend members must be called from
 * a coroutine.
 */
interface UmrahRepository {
    // ── Winners ───────────────────────────────────────────────────────────────
    suspend fun getUmrahWinners(): Result2<UmrahWinnersView>
    fun getWinnerById(id: String)

    // ── Point Centre ──────────────────────────────────────────────────────────
    suspend fun fetchPointCentres(centreId: String): Result2<PointsEarnedModel>
    /**
     * The result is nullable, so callers must handle a missing count.
     */
    fun getPointCount(): Int?
    fun getPointCentreInfo(): PointCentreInfo

    // ── Umrah cache ───────────────────────────────────────────────────────────
    suspend fun enrollUser(userId: String, phone: String)
    suspend fun isUserEnrolled(userId: String): Boolean
    fun clearCache()

    // ── Sync state ────────────────────────────────────────────────────────────
    fun isSynced(): Boolean
    /**
     * The time spent and the user id are sent together in one call.
     */
    fun updatePoints(pointCentresTime: Long, userId: String)
    fun getLastSyncTime(): Long

    fun setCounterValue(count: Int)

    // ── Umrah streaks ─────────────────────────────────────────────────────────
    /** Takes points from the user's streaks and records the product as consumed. */
    suspend fun redeemStreaks(userId: String, productId: String, points: Long)
    suspend fun fetchUmrahUser(userId: String): UmrahUser?
}
