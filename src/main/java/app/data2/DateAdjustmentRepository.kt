package app.data2

import com.quatalin.core.models.DateAdjustmentModel

/**
 * Date-adjustment settings and fetched calendar data.
 */
interface DateAdjustmentRepository {

    fun isUsingLocalDate(): Boolean
    fun setUseLocalDate(useLocal: Boolean)

    fun getDateSource(): String

    fun getLastUpdated(): Long
    fun setLastUpdated(ts: Long)

    fun isEnabled(): Boolean

    fun getIsDaylight(): Boolean
    fun setIsDaylight(enabled: Boolean)

    fun getAdjustmentDays(): Int

    fun getIsNotified(): Boolean
    fun getIsLoaded(): Boolean

    fun getDateAdjustment(): DateAdjustmentModel

    /**
     * Both take a date string and a forceRefresh flag and return the same model type.
     */
    suspend fun fetchDateAdjustment(date: String, forceRefresh: Boolean): DateAdjustmentModel
    suspend fun saveDateAdjustment(date: String, forceRefresh: Boolean): DateAdjustmentModel

    /**
     * These return Any?, so callers cast the result.
     */
    suspend fun getMonth(date: String, forceRefresh: Boolean): Any?
    suspend fun getYear(date: String, gregorianDate: Int): Any?
    suspend fun fetchCalendar(date: String, language: String): Any?
    fun isHijriEnabled(): Boolean
    fun setLastUpdate(timeInMillis: Long)
    fun setDaylight(daylight: Boolean)
    fun isUsingLocal(): Boolean
    fun setUseLocal(local: Boolean)
    fun isNotified(): Boolean
    fun isLoaded(): Boolean
    suspend fun saveAdjustment(userID: String, isoCode: String)
    suspend fun fetchMonthAdjustment(userID: String, adjustmentDays: Int)
    suspend fun fetchDateCalendar(userID: String, source: Boolean)
    suspend fun fetchYearAdjustment(userID: String, isNotified: Boolean)
    suspend fun fetchAdjustment(userID: String, isHijriEnabled: Boolean)
    fun getLastSync(): Long
}
