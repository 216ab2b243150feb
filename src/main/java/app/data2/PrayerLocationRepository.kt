/*
 * Declares the prayer-time data layer: cached prayer lists, the monthly prayer fetch, city lookup
 * by location, id or text search, recent and selected cities, calculation method, manual angles,
 * method and madhab, masjid ids, stored coordinates and prayer notification messages. Most members
 * read or write a stored value synchronously. Lookups by location, id or month suspend, and
 * searchCities returns a Flow to collect. Coordinates use the adhan library's Coordinates type,
 * and the device position arrives as an Android Location.
 */
package app.data2

import android.location.Location
import com.quatalin.core.models.CalculationMethodModel
import com.quatalin.core.models.CityModel
import com.quatalin.core.models.LocationModel
import com.quatalin.core.models.Prayer
import kotlinx.coroutines.flow.Flow
import java.io.File
import com.batoulapps.adhan.Coordinates

interface PrayerLocationRepository {
    /**
     * The result is nullable, so callers must handle null as well as an empty list.
     */
    fun getCachedPrayers(): List<Prayer>?
    fun savePrayers(prayers: List<Prayer>)
    /**
     * The month and year choose the period; the result is Any? and is cast by the caller.
     */
    suspend fun fetchPrayerTimes(month: Int, year: Int): Any?
    suspend fun getCityByLocation(location: LocationModel): CityModel
    fun saveDeviceLocation(location: Location)
    fun isAutomaticMode(): Boolean

    // ── City-based location ───────────────────────────────────────────────────
    fun getManualFajrAngle(): String
    /**
     * Coordinates are read back as a JSON string, while saveCoordinates takes an adhan Coordinates
     * object, so readers parse the string themselves.
     */
    fun getCoordinatesJson(): String
    fun getCalculationMethod(): String
    fun addRecentCity(city: CityModel)
    fun getRecentCities(): List<CityModel>
    fun searchCities(address: String): Flow<List<CityModel>>
    /**
     * Returns a nullable String for the city id, so a failed or empty lookup surfaces as null.
     */
    suspend fun fetchCityById(id: Int): String?
    fun getCacheFile(): File
    /**
     * deleteFile by File reports success; the overload by name further down returns nothing.
     */
    fun deleteFile(file: File): Boolean

    // ── Language ──────────────────────────────────────────────────────────────
    fun getManualIshaAngle(): String

    fun readFile(path: String): String
    fun saveCalculationMethod(method: String)

    // ── City (typed CityModel) ────────────────────────────────────────────────
    fun getSelectedCity(): CityModel?
    fun saveSelectedCity(city: CityModel)

    // ── Calculation method ────────────────────────────────────────────────────
    fun saveMasjidId(id: Int)
    /**
     * Unlike the stored string read by getCalculationMethod, this suspends and returns a typed
     * CalculationMethodModel for a location.
     */
    suspend fun fetchCalculationMethod(location: LocationModel): CalculationMethodModel

    // ── Offsets ───────────────────────────────────────────────────────────────
    fun getMasjidId(): Int
    /**
     * Only a setter and a getter exist for the count, so a caller that counts requests reads it,
     * adds one and writes it back.
     */
    fun setLocationPermissionRequestCount(count: Int)
    fun getLocationPermissionRequestCount(): Int
    fun setAsrAdjust(minutes: Int)

    // ── City name (plain string) ──────────────────────────────────────────────
    fun saveCityName(cityName: String)

    /**
     * deleteFile by name; unlike the File overload, it reports no result.
     */
    fun deleteFile(fileName: String)

    // ── Address ───────────────────────────────────────────────────────────────
    fun getCityName(): String
    fun getAddressAlignment(): String

    // ── Notifications ─────────────────────────────────────────────────────────
    fun setNotificationsEnabled(enabled: Boolean)

    fun saveCoordinates(coordinates: Coordinates)

    fun clearRecentCities()
    fun clearCity()
    fun isFirstLaunch(): Boolean

    // ── Members PrayerServiceImpl reads ───────────────────────────────────────
    fun getCountryName(): String
    fun clearPrayers()
    fun getPreviousMasjidId(): Int
    /**
     * Returns whether the data for that masjid id was deleted; getPreviousMasjidId supplies an id
     * to pass here.
     */
    fun deleteMasjidData(masjidId: Int): Boolean
    /**
     * A separate stored flag from isAutomaticMode; setManualLocation writes only this one.
     */
    fun isManualLocation(): Boolean
    fun setManualLocation(value: Boolean)
    fun getManualMethod(): Int
    /**
     * Manual method and madhab are stored as Ints.
     */
    fun saveManualMethod(manualMethod: Int)
    fun saveManualMadhab(manualMadhab: Int)
    /** A random notification message for the prayer index (1 = Fajr ... 6 = Jumma), or null. */
    suspend fun getAlriroForPrayer(languageId: Int, index: Int): String?
    /** The notification message stored under id; empty when there is none. */
    suspend fun getAlriroById(id: Int): String
}
