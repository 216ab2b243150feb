package app.data2

import android.location.Location
import com.quatalin.core.models.CalculationMethodModel
import com.quatalin.core.models.CityModel
import com.quatalin.core.models.LocationModel
import com.quatalin.core.models.Prayer
import kotlinx.coroutines.flow.Flow
import java.io.File
import com.batoulapps.adhan.Coordinates

/**
 * Prayer times, location, city, time zone, calculation method and offsets. Plain getters return
 * stored values, and suspend members must run in a coroutine.
 */
interface PrayerLocationRepository {
    fun getPrayers(): List<Prayer>
    fun savePrayers(prayers: List<Prayer>)
    /**
     * Returns Any?, so callers must cast the result and handle null.
     */
    suspend fun fetchPrayerTimes(month: Int, year: Int): Any?
    suspend fun updateLocation(location: LocationModel)
    fun saveLocation(location: Location)
    fun isAutoLocation(): Boolean

    // ── City-based location ───────────────────────────────────────────────────
    fun getCountry(): String
    fun getCountryName(): String
    fun getCountryCode(): String
    fun saveCity(city: CityModel)
    fun getCities(): List<CityModel>
    /**
     * Returns a Flow, so results arrive only while it is collected.
     */
    fun fetchCities(address: String): Flow<List<CityModel>>
    suspend fun fetchCityById(id: Int): String
    fun getCacheFile(): File
    /**
     * Reports success as a Boolean, so callers can tell whether the file was removed.
     */
    fun deleteCache(file: File): Boolean

    // ── Language ──────────────────────────────────────────────────────────────
    fun getLanguage(): String

    fun getTimeZone(): String
    fun setTimeZone(zone: String)

    // ── City (typed CityModel) ────────────────────────────────────────────────
    fun getCity(): CityModel
    fun setCity(city: CityModel)

    // ── Calculation method ────────────────────────────────────────────────────
    fun setCalculationMethodId(id: Int)
    /**
     * Takes a LocationModel, not the city stored by setCity.
     */
    suspend fun fetchCalculationMethod(location: LocationModel): CalculationMethodModel

    // ── Offsets ───────────────────────────────────────────────────────────────
    fun getFajrAdjust(): Int
    fun setFajrAdjust(minutes: Int)
    fun getAsrAdjust(): Int
    fun setAsrAdjust(minutes: Int)

    // ── City name (plain string) ──────────────────────────────────────────────
    fun setCityName(cityName: String)

    fun translateCity(value: String): String

    // ── Address ───────────────────────────────────────────────────────────────
    fun getAddress(): String
    fun setAddress(address: String)

    // ── Notifications ─────────────────────────────────────────────────────────
    fun setNotificationsHide(hidden: Boolean)

    fun setCalcParams(params: Coordinates)

    fun clearLocation()
    fun reset()
    fun isFirstLaunch(): Boolean
}
