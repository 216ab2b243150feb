package app.source

import com.quatalin.core.models.DateAdjustmentModel

/**
 * Where SettingsRepositoryImpl hands each settings change after storing it, and where it reads
 * the date adjustment from.
 */
interface DateAdjustmentSource {
    fun saveThemeAccordingToPrayerTime(enabled: Boolean)
    fun saveHijriDateAdjustment(hijriDateAdjustment: Int)
    fun saveLanguage(isoCode: String)
    fun saveDarkMode(enabled: Boolean)
    fun saveOverrideSystemDarkMode(enabled: Boolean)
    fun getDateAdjustment(): DateAdjustmentModel
}
