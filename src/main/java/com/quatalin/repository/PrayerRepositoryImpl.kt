/*
 * Stores prayer and location settings for the app: plain values and Gson-serialized JSON go into
 * SharedPreferences, lookups go to Room DAOs, and cached masjid files are deleted from internal
 * storage. Several methods share preference keys and so depend on each other. The "location" key
 * is written by saveDeviceLocation and saveCoordinates and read back by getCoordinatesJson. The
 * "recent_location_searches" list is rebuilt by addRecentCity and setAsrAdjust and removed by
 * clearRecentCities. Preference writes use apply(), so they are queued rather than written before
 * the method returns; only the Room calls switch threads.
 */
package com.quatalin.repository

import android.content.SharedPreferences
import android.location.Location
import app.arabic.words.CityDao
import app.arabic.words.RangeDao
import app.arabic.words.RandomPrayerMessageQuery
import androidx.room.util.performSuspending
import app.data2.PrayerLocationRepository
import app.error.FileUtils
import com.google.gson.Gson
import com.quatalin.core.iRepository.room.AppDatabase
import com.quatalin.core.models.BookmarkModel
import com.quatalin.core.models.CalculationMethodModel
import com.quatalin.core.models.CityModel
import com.quatalin.core.models.LocationModel
import com.quatalin.core.models.Prayer
import com.batoulapps.adhan.Coordinates
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import timber.log.Timber
import com.google.gson.reflect.TypeToken

internal class PrayerRepositoryImpl @JvmOverloads constructor(
    private val prefs: SharedPreferences,
    private val fileHelper: FileUtils,
    private val database: AppDatabase,
    private val cityDataSource: CityDao,
    private val remoteSource: RangeDao,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : PrayerLocationRepository {

    /**
     * Returns the DAO's Flow directly, so the query re-emits whenever the city table changes, and
     * collection context is left to the caller.
     */
    override fun searchCities(searchQuery: String): Flow<List<CityModel>> = cityDataSource.observeCitiesByName(searchQuery)

    override fun getCalculationMethod(): String {
        // The elvis operator only satisfies the nullable return type; with a default given, a
        // missing key already yields "KARACHI".
        val storedValue = prefs.getString("key_prayer_times", "KARACHI") ?: "KARACHI"
        return storedValue
    }

    override fun saveCalculationMethod(method: String) {
        prefs.edit().putString("key_prayer_times", method).apply()
    }

    override fun getCityName(): String {
        return prefs.getString("KEY_LAST_SAVED_CITY_NAME", "") ?: ""
    }

    override fun saveCityName(city: String) {
        prefs.edit().putString("KEY_LAST_SAVED_CITY_NAME", city).apply()
    }

    override fun readFile(fileName: String): String {
        // Uses the static FileUtils.readFile rather than the injected fileHelper, and passes the
        // name through unchanged.
        return FileUtils.readFile(fileName)
    }

    override fun deleteFile(fileName: String) {
        try {
            // Failures are logged and swallowed, whereas the File overload below reports them as
            // false.
            FileUtils.deleteRecursively(fileHelper.getInternalFile(fileName, false))
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun getCoordinatesJson(): String {
        // Holds Coordinates JSON from saveDeviceLocation or saveCoordinates, whichever ran last;
        // empty if neither has run.
        val value = prefs.getString("location", "")
        return value ?: ""
    }

    override fun getCacheFile(): File {
        // The cache directory for masjid data; deleteMasjidData resolves per-masjid files inside
        // it.
        return fileHelper.getInternalFile("/masjid/", false)
    }

    override fun deleteFile(file: File): Boolean {
        // True only means deleteRecursively did not throw; any value it returns is not used.
        return try {
            FileUtils.deleteRecursively(file)
            true
        } catch (e: Exception) {
            Timber.e(e)
            false
        }
    }

    override fun addRecentCity(cityModel: CityModel) {
        // Create a mutable list from the current list of cities
        val currentCities = getRecentCities().toMutableList()

        // Check if the city already exists in the saved list
        val existingCityIndex = currentCities.indexOfFirst { it.cityId == cityModel.cityId }

        // When the id already exists, the stored entry moves to the front and the passed model is
        // discarded. For example, [A, B, C] plus B gives [B, A, C]. A new city goes in at index 0,
        // so five saved cities [A, B, C, D, E] plus F give [F, A, B, C, D] once take(5) drops E.
        if (existingCityIndex != -1) {
            val existingCity = currentCities[existingCityIndex]
            currentCities.remove(existingCity)
            currentCities.add(0, existingCity)
        } else {
            currentCities.add(0, cityModel)
        }

        // Limit the list to a maximum of 5 cities
        val limitedCities = currentCities.take(5)

        // Rewrites the whole list as JSON, replacing what was stored.
        prefs.edit().putString("recent_location_searches", Gson().toJson(limitedCities)).apply()
    }

    override fun getSelectedCity(): CityModel? {
        // Null when no city has been chosen by hand or clearCity removed it.
        prefs.getString("manually_selected_prayer_location", null)?.let {
            return Gson().fromJson(it, CityModel::class.java)
        }
        return null
    }

    override fun getRecentCities(): List<CityModel> {
        prefs.getString("recent_location_searches", null)?.let {
            // The TypeToken keeps the generic element type, so Gson builds CityModel objects and
            // not maps.
            val cityListType = object : TypeToken<List<CityModel>>() {}.type
            return Gson().fromJson(it, cityListType)
        }
        return listOf()
    }

    override fun isFirstLaunch(): Boolean {
        return prefs.getBoolean("show_midnight_prayer", false)
    }

    override fun saveDeviceLocation(location: Location) {
        prefs.edit().putString("location", Gson().toJson(Coordinates(location.latitude, location.longitude))).apply()
    }

    override fun getCachedPrayers(): List<Prayer>? {
        // Returns null, not an empty list, when nothing is cached, so callers can tell "never
        // cached" from "cached empty".
        val prayerListType = object : TypeToken<List<Prayer>>() {}.type
        prefs.getString("list_of_prayer", null)?.let {
            return Gson().fromJson(it, prayerListType)
        }
        return null
    }

    override fun savePrayers(list: List<Prayer>) {
        prefs.edit().putString("list_of_prayer", Gson().toJson(list)).apply()
    }

    /**
     * Passes start and end straight to loadRange without switching dispatcher.
     */
    override suspend fun fetchPrayerTimes(start: Int, end: Int) = remoteSource.loadRange(start, end)

    override suspend fun fetchCalculationMethod(model: LocationModel): CalculationMethodModel {
        return withContext(ioDispatcher) {
            // Finds the calculation method nearest to the given latitude and longitude.
            database.getDuaDao().findNearestCalculationMethod(model.latitude, model.longitude)
        }
    }

    override fun getManualFajrAngle(): String {
        // Returned as text; callers must parse the angle themselves. The default is "9.0".
        return prefs.getString("key_adjustment_fjar_angle", "9.0") ?: "9.0"
    }

    override fun getAddressAlignment(): String {
        return prefs.getString("key_prayer_time_calculation", "SHAFI") ?: "SHAFI"
    }

    /**
     * Zero when the count has never been stored.
     */
    override fun getLocationPermissionRequestCount(): Int {
        // Reads from BookmarkModel.sharedPreferenceHelper, not prefs; setLocationPermissionRequestCount
        // writes the same key, with the value passed first.
        return BookmarkModel.sharedPreferenceHelper.getIntOrZero("LanguagePermissionDeniedCount")
    }

    override fun getMasjidId(): Int {
        return prefs.getInt("key_masjid_id", 0)
    }

    override fun saveMasjidId(i: Int) {
        // This returns apply()'s Unit, so the method still returns nothing.
        return prefs.edit().putInt("key_masjid_id", i).apply()
    }

    override fun clearRecentCities() {
        prefs.edit().remove("recent_location_searches").apply()
    }

    override fun saveCoordinates(coordinates: Coordinates) {
        prefs.edit().putString("location", Gson().toJson(coordinates)).apply()
    }

    override suspend fun fetchCityById(masjidId: Int): String? {
        return withContext(ioDispatcher) {
            // Null if the DAO is null, no masjid has that id, or its name is null.
            database.getFahamDao()?.findMasjidById(masjidId)?.masjidName
        }
    }

    override suspend fun getCityByLocation(model: LocationModel): CityModel {
        return withContext(ioDispatcher) {
            // Nearest city to the model's coordinates, looked up in Room on ioDispatcher.
            database.getLanguageDao().findNearestCity(model.latitude, model.longitude)
        }
    }

    /**
     * Writes the same key that isFirstLaunch reads.
     */
    override fun setNotificationsEnabled(enabled: Boolean) {
        prefs.edit().putBoolean("show_midnight_prayer", enabled).apply()
    }

    override fun clearCity() {
        prefs.edit().remove("manually_selected_prayer_location").apply()
    }

    override fun setLocationPermissionRequestCount(i: Int) {
        BookmarkModel.sharedPreferenceHelper.putInt2(i, "LanguagePermissionDeniedCount")
    }

    override fun getManualIshaAngle(): String {
        return prefs.getString("key_adjustment_isha_angle", "14.0") ?: "14.0"
    }

    override fun setAsrAdjust(i: Int) {
        // For example, saved cities with ids [3, 7, 9] and i = 7 become [3, 9]. If no id matches,
        // nothing is written.
        val currentCities = getRecentCities().toMutableList()
        // Only removed when exactly one saved city has this id
        val cityId = currentCities.singleOrNull { it.cityId == i }
        cityId?.let {
            currentCities.remove(it)
            prefs.edit()
                .putString("recent_location_searches", Gson().toJson(currentCities.take(5)))
                .apply()
        }
    }

    override fun isAutomaticMode(): Boolean {
        // Defaults to true when unset; no method in this class writes this key.
        return prefs.getBoolean("key_automatic_setting", true)
    }

    override fun saveSelectedCity(cityModel: CityModel) {
        prefs.edit().putString("manually_selected_prayer_location", Gson().toJson(cityModel)).apply()
    }

    // The selected city's country; empty while no city is selected.
    override fun getCountryName(): String = getSelectedCity()?.country ?: ""

    override fun clearPrayers() {
        prefs.edit().remove("list_of_prayer").apply()
    }

    // The masjid whose timetable is stored, before a change of location mode replaces it.
    override fun getPreviousMasjidId(): Int = getMasjidId()

    override fun deleteMasjidData(masjidId: Int): Boolean {
        // For example, id 12 deletes masjid_12.json in the cache directory. Errors come back as
        // false via deleteFile(File).
        return deleteFile(File(getCacheFile(), "masjid_$masjidId.json"))
    }

    override fun isManualLocation(): Boolean = prefs.getBoolean("key_manual_location", false)

    override fun setManualLocation(value: Boolean) {
        prefs.edit().putBoolean("key_manual_location", value).apply()
    }

    /**
     * Zero when no manual method has been saved.
     */
    override fun getManualMethod(): Int = prefs.getInt("key_manual_method", 0)

    override fun saveManualMethod(manualMethod: Int) {
        prefs.edit().putInt("key_manual_method", manualMethod).apply()
    }

    override fun saveManualMadhab(manualMadhab: Int) {
        prefs.edit().putInt("key_manual_madhab", manualMadhab).apply()
    }

    override suspend fun getAlriroForPrayer(languageId: Int, index: Int): String? {
        // Runs the query on a read-only connection, outside a transaction. The cast throws if the
        // query yields anything other than a String or null.
        return performSuspending(database, true, false, RandomPrayerMessageQuery(languageId, index)) as String?
    }

    override suspend fun getAlriroById(id: Int): String {
        return performSuspending(database, true, false) { connection ->
            connection.prepare("SELECT message FROM tbl_prayer_notification_content WHERE id = ?").use { statement ->
                statement.bindLong(1, id.toLong())
                // Returns an empty string, never null, when no row matches or the message column
                // is NULL. The id is bound as a long because statement binding takes 64-bit
                // integers.
                if (statement.step() && !statement.isNull(0)) statement.getText(0) else ""
            }
        }
    }
}
