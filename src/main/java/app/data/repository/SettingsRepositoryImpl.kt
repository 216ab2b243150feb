/*
 * Stores date, language and display settings. Each suspend setter writes its value to preferences
 * under a fixed key and then passes the same value to the date adjustment source. Each matching
 * getter reads only that preference back. A few setters write preferences alone, and
 * getDateAdjustment reads straight from the source. Getters on unset keys return whatever
 * PreferencesManager gives by default, except where an explicit default is passed.
 */
package app.data.repository

import app.data.PreferencesManager
import app.data2.DateAdjustmentRepository
import com.quatalin.core.models.DateAdjustmentModel
import app.source.DateAdjustmentSource

class SettingsRepositoryImpl(
    private val preferences: PreferencesManager,
    private val dateAdjustmentSource: DateAdjustmentSource
): DateAdjustmentRepository {

    override suspend fun fetchAdjustment(userID: String, isHijriEnabled: Boolean) {
        preferences.putBoolean("isDarkModeAccordingToTheme", isHijriEnabled)
        dateAdjustmentSource.saveThemeAccordingToPrayerTime(isHijriEnabled)
    }
    override fun isHijriEnabled(): Boolean
            = preferences.getBoolean("isDarkModeAccordingToTheme")

    override suspend fun fetchMonthAdjustment(userID: String, adjustmentDays: Int) {
        // Here putInt takes the value before the key, unlike putString and putBoolean.
        preferences.putInt(adjustmentDays, "DATE_LOCAL_KEY")
        dateAdjustmentSource.saveHijriDateAdjustment(adjustmentDays)
    }
    /**
     * Returns 0 days when no adjustment has been saved.
     */
    override fun getAdjustmentDays(): Int
            = preferences.getIntOrDefault("DATE_LOCAL_KEY", 0)

    override suspend fun saveAdjustment(userID: String, isoCode: String) {
        preferences.putString("ISOCODE", isoCode)
        dateAdjustmentSource.saveLanguage(isoCode)
    }
    override fun getDateSource(): String
            = preferences.getStringOrDefault("ISOCODE", "en-rPK") ?: "en-rPK"

    override suspend fun fetchDateCalendar(userID: String, source: Boolean) {
        preferences.putBoolean("isDarkMode", source)
        dateAdjustmentSource.saveDarkMode(source)
    }
    override fun isLoaded(): Boolean
            = preferences.getBoolean("isDarkMode")

    override suspend fun fetchYearAdjustment(userID: String, isNotified: Boolean) {
        // Overriding the system setting turns the system flag off
        preferences.putBoolean("isSystemDarkMode", false)
        preferences.putBoolean("overrideSystemDarkMode", isNotified)
        dateAdjustmentSource.saveOverrideSystemDarkMode(isNotified)
    }
    override fun isNotified(): Boolean
            = preferences.getBoolean("overrideSystemDarkMode")

    override fun setDaylight(daylight: Boolean) {
        preferences.putBoolean("donationSwitchState", daylight)
    }
    override fun isUsingLocal(): Boolean
            = preferences.getBooleanOrDefault("donationSwitchState", false)

    override fun setUseLocal(local: Boolean) {
        preferences.putBoolean("auto_hijri_adjustment", local)
    }
    /**
     * Reads the isSystemDarkMode flag that fetchYearAdjustment clears.
     */
    override fun isEnabled(): Boolean
            = preferences.getBoolean("isSystemDarkMode")

    override fun setLastUpdate(timeInMillis: Long) {
        // Like putInt, putLong takes the value first, and getLastSync reads the same key back.
        preferences.putLong(timeInMillis, "headerStripEnableTime")
    }
    override fun getLastSync(): Long
            = preferences.getLong("headerStripEnableTime")

    override fun getDateAdjustment(): DateAdjustmentModel {
        return dateAdjustmentSource.getDateAdjustment()
    }
}
