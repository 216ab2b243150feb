/*
 * Declares prayer times, location, city and calculation settings. Lists use the app's Prayer
 * model, while the adhan library's Prayer enum is imported as AdhanPrayer so the two names do not
 * clash. Three members have default bodies built only from the other members: getCurrentPrayer,
 * getTodayPrayers and saveDefaultSettings. Location mode has its own accessors: isAutoLocation
 * with setLocationAuto, and isManualLocation with setManualLocation. Network and storage lookups
 * such as getLocationFromIp, saveLocation and fetchCity suspend, while search, azan sounds and
 * similar data stream through Flow.
 */
package app.repository

import android.location.Location
import com.dalravia.adhan.CalculationMethod
import com.dalravia.adhan.Prayer as AdhanPrayer
import com.quatalin.core.common.Result2
import com.quatalin.core.models.AzanModel
import com.quatalin.core.models.CityModel
import com.quatalin.core.models.IpLocationResponse
import com.quatalin.core.models.LocationModel
import com.quatalin.core.models.NextPrayerInfo
import com.quatalin.core.models.Prayer
import com.quatalin.core.models.SubheaderPrayerModel
import com.batoulapps.adhan.Coordinates
import com.dalravia.adhan.PrayerTimes
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.flow.Flow

/**
 * Prayer times, location, city and calculation settings.
 */
interface PrayerRepository {
    fun getPrayers(date: Date, isNextDay: Boolean): List<Prayer>?
    fun getTimeZone(): TimeZone
    fun getTimeZoneId(): String
    fun clearPrayers()
    fun isAutoLocation(): Boolean
    /**
     * The default getCurrentPrayer chains on this call with a safe call. When this returns null,
     * getCurrentPrayer returns null and currentPrayer is never called.
     */
    fun getPrayerTimesForDate(date: Date): PrayerTimes?
    fun clearCity()
    fun savePrayers(list: List<Prayer>)
    fun getCityName(): String
    fun getMethodName(): String
    fun getCity(): CityModel?
    fun setCity(city: CityModel)
    fun getPrayerSettings(): Coordinates?
    fun setPrayerSettings(settings: Coordinates)
    fun setMethodName(method: String)
    fun getCountryName(): String
    fun isNotificationEnabled(): Boolean
    fun getNextPrayer(): NextPrayerInfo?
    /** The prayer whose time has begun at date (NONE before Fajr), from that day's prayer times. */
    fun getCurrentPrayer(date: Date): AdhanPrayer? = getPrayerTimesForDate(date)?.currentPrayer(date)
    /**
     * Calls getPrayers with the current time and isNextDay false, so the result is null whenever
     * getPrayers returns null.
     */
    fun getTodayPrayers(): List<Prayer>? {
        return getPrayers(Date(), false)
    }

    suspend fun getLocationFromIp(): IpLocationResponse?
    fun isManualLocation(): Boolean
    fun setManualLocation(value: Boolean)
    suspend fun getAlriroById(key: Int): String
    fun getSubheaderPrayer(): SubheaderPrayerModel
    fun observeAzanSounds(): Flow<Result2<List<AzanModel>>>
    fun searchCity(query: String): Flow<List<CityModel>>
    fun saveCity(city: CityModel)
    fun getSavedPrayers(): List<Prayer>?
    fun getLastUpdateTime(): Long?
    fun setLocationAuto(isAuto: Boolean)
    fun setLocation(location: Location)
    fun isPrayerEnabled(prayer: AdhanPrayer): Boolean
    fun getPrayerOffset(prayerOffset: Int): Int
    suspend fun saveLocation(location: LocationModel): CityModel
    /**
     * Reports the outcome only through the success and error callbacks. The function itself
     * returns nothing.
     */
    suspend fun updateLocation(
        location: LocationModel,
        success: () -> Unit,
        error: () -> Unit
    )
    fun getManualMethod(): Int
    fun saveManualMethod(manualMethod: Int)
    fun getMasjidId(): Int
    fun setAsrMethod(methodValue: Int)
    fun getRecentSearches(): List<CityModel>
    /** Forgets every recent city search. */
    fun clearRecentSearches()
    suspend fun fetchCity(cityName: String): Any?
    fun getCoordinates(): Coordinates?
    fun saveManualMadhab(manualMadhab: Int)
    fun getManualFajrAngle(): String
    fun getManualIshaAngle(): String
    /**
     * Read together with setLocationPermissionRequestCount, which stores the value this returns.
     */
    fun getLocationPermissionRequestCount(): Int
    /**
     * The starting calculation settings, stored while no location is saved: Umm al-Qura in Saudi
     * Arabia (what a located city there gets), else the stored default method; the hand-picked
     * method and madhab back to 0.
     */
    fun saveDefaultSettings() {
        // The comparison is exact and case-sensitive. "Saudi Arabia" stores the string
        // "UMM_AL_QURA", the enum's name. Any other spelling writes getMethodName() back
        // unchanged.
        setMethodName(if (getCountryName() == "Saudi Arabia") CalculationMethod.UMM_AL_QURA.name else getMethodName())
        saveManualMethod(0)
        saveManualMadhab(0)
    }
    fun setLocationPermissionRequestCount(count: Int)
}
