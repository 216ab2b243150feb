package app.source

import com.quatalin.core.models.DateAdjustmentModel

/**
 * Where SettingsRepositoryImpl hands each settings change after storing it, and where it reads
 * the date adjustment from.
 */
interface DateAdjustmentSource {
    fun setDaylight(enabled: Boolean)
    fun fetchMonthAdjustment(adjustmentDays: Int)
    fun saveAdjustment(isoCode: String)
    fun fetchDateCalendar(enabled: Boolean)
    fun fetchYearAdjustment(enabled: Boolean)
    fun getDateAdjustment(): DateAdjustmentModel
}
