/*
 * Holds the user's date-adjustment settings: local or remote source, Hijri and daylight flags, the
 * number of adjustment days, notified and loaded flags and the last sync time. The get and is
 * members read stored values synchronously. The suspend fetch and save members each take the user
 * id with the one setting they change.
 */
package app.data2

import com.quatalin.core.models.DateAdjustmentModel

interface DateAdjustmentRepository {

    fun isUsingLocal(): Boolean
    fun setUseLocal(local: Boolean)

    fun getDateSource(): String

    fun getLastSync(): Long
    fun setLastUpdate(timeInMillis: Long)

    fun isEnabled(): Boolean

    fun isHijriEnabled(): Boolean
    fun setDaylight(daylight: Boolean)

    fun getAdjustmentDays(): Int

    fun isNotified(): Boolean
    fun isLoaded(): Boolean

    fun getDateAdjustment(): DateAdjustmentModel

    /**
     * Each setting is stored first, then handed to the date-adjustment source.
     */
    suspend fun fetchAdjustment(userID: String, isHijriEnabled: Boolean)
    suspend fun fetchDateCalendar(userID: String, source: Boolean)

    suspend fun fetchYearAdjustment(userID: String, isNotified: Boolean)
    suspend fun fetchMonthAdjustment(userID: String, adjustmentDays: Int)
    suspend fun saveAdjustment(userID: String, isoCode: String)
}
