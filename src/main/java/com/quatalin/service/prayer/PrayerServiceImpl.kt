/*
 * Computes daily prayer times and turns them into cached Prayer lists, display strings,
 * next-prayer info and azan alarms. Times come from saved coordinates plus calculation settings
 * read from preferences, or from a downloaded per-masjid timings file when a non-zero masjid id is
 * stored and automatic mode is on. A masjid id of 0 means no masjid, and every failure while
 * reading a masjid file resets it to 0. Coordinates must be saved first, via getLocationFromIp or
 * setPrayerSettings, before the time-producing methods return anything but null. AlarmScheduler
 * must be initialised before any path that schedules alarms runs.
 */
package com.quatalin.service.prayer

import app.alarm.AlarmScheduler
import app.alarm.AlarmCustomData
import app.alarm.model.AlarmConfig
import android.content.Context
import android.content.SharedPreferences
import android.location.Location
import android.text.format.DateUtils
import archive.unzip
import com.dalravia.adhan.CalculationMethod
import com.batoulapps.adhan.HighLatitudeRule
import com.batoulapps.adhan.Madhab
import com.dalravia.adhan.Prayer as AdhanPrayer
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.quatalin.core.common.Result2 as Result
import com.quatalin.core.common.enums.Language
import com.quatalin.core.models.AzanModel
import com.quatalin.core.models.CityModel
import com.quatalin.core.models.IpLocationResponse
import com.quatalin.core.models.LocationModel
import com.quatalin.core.models.MasjidTimings
import com.quatalin.core.models.NextPrayerInfo
import com.quatalin.core.models.Prayer
import com.quatalin.core.models.SubheaderPrayerModel
import datetime.formatTimeInMs
import extensions.copyInputStreamToFile
import settings.AppSettingsRepository
import remote.IpLocationService
import app.repository.PrayerRepository
import app.repository.UserRepository
import app.data2.CalendarConverter
import app.data2.DateAdjustmentRepository
import app.data2.PrayerLocationRepository
import app.data.AnalyticsDateHelper
import app.data.AppHelpersKt.formatTime
import java.io.File
import java.text.SimpleDateFormat
import java.time.LocalTime
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber
import com.batoulapps.adhan.CalculationParameters
import com.batoulapps.adhan.Coordinates
import com.dalravia.adhan.PrayerTimes
import com.batoulapps.adhan.data.DateComponents

/**
 * Implements PrayerRepository. Most persistent state lives in the PrayerLocationRepository
 * `cache`, and prayer-calculation options are read from `prefs` using keys resolved through
 * `context`. The injected `calendar` is read only in getNextPrayer to check for Friday.
 */
class PrayerServiceImpl(
    private val calendar: Calendar,
    private val context: Context,
    private val cache: PrayerLocationRepository,
    private val prefs: SharedPreferences,
    private val ipLocationService: IpLocationService,
    private val azanRepository: UserRepository,
    private val appSettingsRepository: AppSettingsRepository,
    private val hijriCalendar: CalendarConverter,
    private val settingsStore: DateAdjustmentRepository,
    private val timeZoneProvider: AnalyticsDateHelper
) : PrayerRepository {
    /**
     * Returns the IP lookup response and, as a side effect, stores its coordinates. `loc` is
     * expected to look like "24.7,46.7", which saves Coordinates(24.7, 46.7). A null response
     * returns null before anything is parsed.
     */
    override suspend fun getLocationFromIp(): IpLocationResponse? {
        val response = ipLocationService.getLocationFromIp() ?: return null
        return try {
            // The destructuring reads the first two parts. Text with no comma, or a part that is
            // not a number, throws, and the catch returns null without saving anything.
            val (lat, lng) = response.loc.split(",")
            cache.saveCoordinates(Coordinates(lat.toDouble(), lng.toDouble()))
            response
        } catch (e: Exception) {
            null
        }
    }

    override suspend fun fetchCity(key: String): Any? {
        // Every language setting other than "en" reads the Urdu alriro.
        val languageId = when (settingsStore.getDateSource()) {
            "en" -> Language.ENGLISH
            else -> Language.URDU
        }.alriroLanguageId
        // Maps a prayer key to the index passed to getAlriroForPrayer. Any unrecognised key,
        // including lower-case names, falls back to 1, the same index as "FAJR".
        val index = when (key) {
            "FAJR" -> 1
            "DHUHR" -> 2
            "ASR" -> 3
            "MAGHRIB" -> 4
            "ISHA" -> 5
            "JUMMA" -> 6
            else -> 1
        }
        return cache.getAlriroForPrayer(languageId, index)
    }

    override fun searchCity(searchQuery: String): Flow<List<CityModel>> {
        return cache.searchCities(searchQuery)
    }

    /**
     * Only looks up and returns the city for the given location through the cache. Nothing is
     * written by this method itself.
     */
    override suspend fun saveLocation(model: LocationModel): CityModel {
        return cache.getCityByLocation(model)
    }

    /**
     * Returns today's prayers for the current location, or null when no coordinates are stored.
     * With updateAlarm false, cached prayers are refreshed and alarms are scheduled, and the
     * fallback computes, saves and schedules a new list when the cache is empty. With updateAlarm
     * true, only cached prayers get refreshed strings, no alarms are scheduled, and an empty cache
     * gives null. The `date` argument affects only the strings written by updatePrayerStrings.
     */
    override fun getPrayers(date: Date, updateAlarm: Boolean): List<Prayer>? {
        var prayers: List<Prayer>? = null

        try {
            // Copies the bundled azan to filesDir on first use, because getSavedPrayersFallback
            // points every new Prayer's azanVoiceUriString at this path.
            val file = File(context.filesDir.absolutePath + "/default.mp3")
            if (!file.exists()) {
                context.assets.open("adhan_default.mp3").use { iStream ->
                    copyInputStreamToFile(File(context.filesDir.absolutePath + "/default.mp3"), iStream)
                }
            }
        } catch (e: Exception) {
            // A failed copy is only logged, and prayer times are still computed.
            e.printStackTrace()
        }

        val dateComponents = DateComponents.from(date)
        val params = buildCalculationParams()

        val formatTime = SimpleDateFormat("hh:mm a")
        formatTime.timeZone = getTimeZone()

        getCoordinates()?.let { coordinates ->
            val prayerTimes = buildPrayerTimes(getCoordinates()!!, dateComponents, params)

            if (!updateAlarm) {
                cache.getCachedPrayers()?.also {
                    // Prayer strings are always updated w.r.t to user location
                    updatePrayerStrings(formatTime, prayerTimes, it)
                    scheduleAlarms(it)
                    prayers = it
                } ?: run {
                    // No prayers saved in preferences
                    val savedPrayers = getSavedPrayersFallback()
                    savedPrayers?.also {
                        scheduleAlarms(it)
                    }
                    prayers = savedPrayers
                }
            } else {
                // Unlike the branch above, this one has no fallback, so an empty cache makes the
                // method return null.
                cache.getCachedPrayers()?.also {
                    updatePrayerStrings(formatTime, prayerTimes, it)
                    prayers = it
                }
            }
        }
        return prayers
    }

    /**
     * Emits the free azan catalogue first. If premium azans are available, it then collects in-app
     * products and, for each successful product result, emits the catalogue again with purchased
     * premium entries inserted. Error and Loading results emit nothing. The flow completes only
     * when the products flow completes.
     */
    override fun observeAzanSounds(): Flow<Result<List<AzanModel>>> {
        return flow {
            val list = mutableListOf<AzanModel>()

            // "default.mp3" is the same file name that getPrayers copies from assets, so this
            // entry points at that copied sound.
            list.add(AzanModel("", "default.mp3", "default azan"))
            list.add(AzanModel("", "azan_default_2.mp3", "Azan 1"))
            list.add(AzanModel("", "1_short.mp3", "Azan 2 (Short)"))
            list.add(AzanModel("", "1_full.mp3", "Azan 2 (Full Fajar)"))
            list.add(AzanModel("", "2_short.mp3", "Azan 3 (Short)"))
            list.add(AzanModel("", "2_full.mp3", "Azan 3 (Full)"))
            list.add(AzanModel("", "3_short.mp3", "Azan 4 (Short)"))
            list.add(AzanModel("", "3_full.mp3", "Azan 4 (Full)"))
            list.add(AzanModel("", "4_short.mp3", "Azan 5 (Short)"))
            list.add(AzanModel("", "4_full.mp3", "Azan 5 (Full)"))
            list.add(AzanModel("", "5_short.mp3", "Azan 6 (Short)"))
            list.add(AzanModel("", "5_full.mp3", "Azan 6 (Full)"))
            list.add(AzanModel("", "6_short.mp3", "Azan 7\nIsmail Memon (Short)"))
            list.add(AzanModel("", "6_full.mp3", "Azan 7\nIsmail Memon (Full)"))
            list.add(AzanModel("", "7_short.mp3", "Azan 8\nHafiz A. Aleem (Short)"))
            list.add(AzanModel("", "7_full.mp3", "Azan 8\nHafiz A. Aleem (Full)"))
            list.add(AzanModel("", "8_short.mp3", "Azan 9 (Short)"))
            list.add(AzanModel("", "8_full.mp3", "Azan 9 (Full)"))
            list.add(AzanModel("", "9_short.mp3", "Azan 10 (Short)"))
            list.add(AzanModel("", "9_full.mp3", "Azan 10 (Full)"))

            list.add(
                AzanModel(
                    "",
                    "azan_11_qari_a_raziq_short.mp3",
                    "Azan 11\nQari Abdul Raziq (Short)"
                )
            )
            list.add(
                AzanModel(
                    "",
                    "azan_11_qari_a_raziq_full.mp3",
                    "Azan 11\nQari Abdul Razi (Full)"
                )
            )

            list.add(
                AzanModel(
                    "",
                    "azan_qari_janab_abdullah_al_zaili_full.mp3",
                    "Azan Full\nQari Abdullah Al Zaili"
                )
            )
            list.add(
                AzanModel(
                    "",
                    "azan_qari_abdullah_al_zaili_short.mp3",
                    "Azan Short\nQari Abdullah Al Zaili"
                )
            )

            // The free list is emitted before products are queried, so collectors receive a
            // catalogue even if the product flow never succeeds.
            emit(Result.Success(list))

            if (azanRepository.isPremiumAzanAvailable()) {
                azanRepository.getInAppProducts().onEach { result ->
                    when (result) {
                        is Result.Error -> Unit
                        is Result.Loading -> Unit
                        is Result.Success -> {
                            val products = result.data
                            val premiumList = ArrayList<AzanModel>()
                            // The product index fixes the sound file: product 0 uses the mishari
                            // file, 1 the mohamed_tarek file and 2 the qari_asif file. At least
                            // three products must be present, since indexes 0 to 2 are read
                            // directly.
                            val premiumFreeAzan = AzanModel(
                                products[0].id,
                                "fijar_azan_mishari.mp3",
                                context.getString(products[0].name),
                                5,
                                products[0].streaks.toInt(),
                                context.getString(products[0].longDescription)
                            )
                            val premiumAfdhalAzan = AzanModel(
                                products[1].id,
                                "best_azan_mohamed_tarek.mp3",
                                context.getString(products[1].name),
                                5,
                                products[1].streaks.toInt(),
                                context.getString(products[1].longDescription)
                            )
                            val premiumAzan = AzanModel(
                                products[2].id,
                                "azan_qari_asif.mp3",
                                context.getString(products[2].name),
                                5,
                                products[2].streaks.toInt(),
                                context.getString(products[2].longDescription)
                            )

                            premiumList.add(premiumFreeAzan)
                            premiumList.add(premiumAfdhalAzan)
                            premiumList.add(premiumAzan)

                            // Only premium entries whose id matches a purchased product id are
                            // added to the catalogue. A null purchase list leaves the catalogue
                            // unchanged.
                            val boughtProductList = azanRepository.getPurchasedProductIds()
                            boughtProductList?.let {
                                for (productId in it) {
                                    premiumList.find { it.id == productId }?.let { boughtAzan ->
                                        boughtAzan.type = 3
                                        // Each match is inserted at position 1, so later matches
                                        // push earlier ones down. Purchases [id0, id1] give
                                        // default, product 1, product 0, then the free azans. The
                                        // same `list` object is mutated, so every Success result
                                        // adds the matches again.
                                        list.add(1, boughtAzan)
                                    }
                                }
                            }

                            emit(Result.Success(list))
                        }
                    }
                }.collect()
            }
        }
    }

    /**
     * Builds the current-prayer name, next-prayer name and a countdown text. It returns null when
     * no next-prayer time exists, such as when there are no coordinates, or when either name
     * cannot be resolved.
     */
    override fun getNextPrayer(): NextPrayerInfo? {
        val nextPrayerTime = getLastUpdateTime() ?: return null
        val remainingMs = nextPrayerTime - System.currentTimeMillis()

        // NONE as the current prayer means the time is before today's first prayer, so it is
        // reported as "ISHA". A Friday DHUHR becomes "JUMMA".
        val currentPrayer = getPrayerTimesForDate(Date())?.currentPrayer()?.name?.let { name ->
            if (name == "NONE") {
                "ISHA"
            } else if (name == "DHUHR") {
                // The weekday comes from the injected `calendar`, not from the Date used for the
                // prayer times, so it reflects whatever time that Calendar holds.
                if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
                    "JUMMA"
                } else {
                    name
                }
            } else {
                name
            }
        }

        val nextPrayer = getPrayerTimesForDate(Date())?.nextPrayer()?.name?.let { name ->
            if (name == "NONE") {
                "FAJR"
            } else if (name == "DHUHR") {
                if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
                    "JUMMA"
                } else {
                    name
                }
            } else {
                name
            }
        }

        // A next-prayer time already in the past shows as all zeros instead of a negative
        // countdown.
        val remainingText = if (remainingMs < 0) {
            "0h 0m 0s"
        } else {
            // For remainingMs = 3,723,000, the hours are 1, the minutes are 3,723,000 % 3,600,000
            // / 60,000 = 2 and the seconds are 3, giving "1h 2m 3s". LocalTime.of accepts only
            // hours 0 to 23, so the countdown must stay under one day.
            val hours = (remainingMs / (1000 * 60 * 60)).toInt()
            val minutes = ((remainingMs % (1000 * 60 * 60)) / (1000 * 60)).toInt()
            val seconds = ((remainingMs % (1000 * 60)) / 1000).toInt()
            val formattedTime = LocalTime.of(hours, minutes, seconds)
            "${formattedTime.hour}h ${formattedTime.minute}m ${formattedTime.second}s"
        }

        return if (currentPrayer != null && nextPrayer != null) {
            NextPrayerInfo(currentPrayer, nextPrayer, remainingText)
        } else {
            null
        }
    }

    /**
     * Asks the Hijri converter for today's Islamic date, with offset 0 and the isAutoLocation
     * result as its second argument. It returns true only when the month equals 8. isPrayerEnabled
     * uses this to gate Fajr and Maghrib.
     */
    override fun isNotificationEnabled(): Boolean {
        val isManual = this.isAutoLocation()
        val currentHijriDate = hijriCalendar.getIslamicDate(0, isManual)
        return currentHijriDate.month == 8
    }

    /**
     * Deserialises the stored coordinates JSON with Gson. Any parsing exception gives null, and
     * Gson also returns null for null JSON input, so callers treat null as "location not set".
     */
    override fun getCoordinates(): Coordinates? {
        try {
            val coordinates =
                Gson().fromJson(cache.getCoordinatesJson(), Coordinates::class.java)
            return coordinates
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Clears the previous masjid's data when switching to automatic or when a masjid is currently
     * selected. The masjid id is reset to 0 only if the delete reports success. Otherwise the
     * stored id is kept.
     */
    override fun setLocationAuto(value: Boolean) {
        if (value || cache.getMasjidId() != 0) {
            val preMasjidId = cache.getPreviousMasjidId()
            val success = cache.deleteMasjidData(preMasjidId)
            if (success) {
                cache.saveMasjidId(0)
                Timber.d("Masjid Data Deleted")
            }
        }
    }

    /**
     * Uses the selected city's timezone id when a city is saved, otherwise the device default.
     * Java's TimeZone.getTimeZone returns GMT for an id it does not recognise.
     */
    override fun getTimeZone(): TimeZone {
        val city = cache.getSelectedCity()
        return city?.let { TimeZone.getTimeZone(it.timezone) } ?: TimeZone.getDefault()
    }

    /**
     * Returns the epoch millis of the next prayer, or null without coordinates. Despite the name,
     * this is the time getNextPrayer counts down to.
     */
    override fun getLastUpdateTime(): Long? {
        val now = Date()
        val todayTimes = getPrayerTimesForDate(now)

        // after isha the next prayer is tomorrow's fajr
        todayTimes?.nextPrayer()?.takeIf { it == AdhanPrayer.NONE }?.let {
            // After the last prayer of the day, nextPrayer() is NONE, so tomorrow's times are
            // built by adding one day in millis, and its Fajr is returned.
            val fajarTomorrow = getPrayerTimesForDate(Date(now.time + DateUtils.DAY_IN_MILLIS))
            return fajarTomorrow?.timeForPrayer(AdhanPrayer.FAJR)?.time
        }

        return todayTimes?.nextPrayer()?.let { nextPrayer ->
            todayTimes.timeForPrayer(nextPrayer)?.time
        }
    }

    /**
     * Returns true when the sixth saved prayer's stored time is already in the past. It returns
     * false when there are no saved prayers or fewer than six, because get(5) on a shorter list
     * would be out of range.
     */
    override fun isAutoLocation(): Boolean {
        return this.getSavedPrayers()?.get(5)?.let {
            it.timeInMs < System.currentTimeMillis()
        } ?: false
    }

    override suspend fun updateLocation(
        model: LocationModel,
        onComplete: () -> Unit,
        error: () -> Unit
    ) {
        // In automatic mode the calculation method and masjid are re-derived from the new
        // location, which may download data before onComplete or error is called. Otherwise
        // onComplete runs immediately and nothing is saved.
        if (cache.isAutomaticMode()) {
            setPrayerTimingCalculationMethod(model, onComplete, error)
        } else {
            onComplete()
        }
    }

    // drawable resource ids
    override fun getPrayerOffset(index: Int): Int {
        // Indexes 0 to 4 each map to their own id. Every other value, including negative ones,
        // gets the last id.
        return when (index) {
            0 -> 2131232258
            1 -> 2131232031
            2 -> 2131231974
            3 -> 2131232119
            4 -> 2131232105
            else -> 2131232068
        }
    }

    /**
     * Starts from UMM_AL_QURA parameters and overlays the stored method, Asr madhab, high-latitude
     * rule and per-prayer minute offsets. A stored method name that matches no CalculationMethod
     * leaves the UMM_AL_QURA values in place.
     */
    private fun buildCalculationParams(): CalculationParameters {
        val params = CalculationMethod.UMM_AL_QURA.parameters
        val method = cache.getCalculationMethod()

        for (cm in CalculationMethod.values()) {
            if (cm.name == method) {
                // OTHER keeps its method and isha interval but takes the Fajr and Isha angles from
                // the user's manual settings. Every other method copies all four values from its
                // own parameters.
                if (cm != CalculationMethod.OTHER) {
                    params.method = cm.parameters.method
                    params.ishaAngle = cm.parameters.ishaAngle
                    params.fajrAngle = cm.parameters.fajrAngle
                    params.ishaInterval = cm.parameters.ishaInterval
                } else {
                    params.method = cm.parameters.method
                    params.ishaAngle = cache.getManualIshaAngle().toDouble()
                    params.fajrAngle = cache.getManualFajrAngle().toDouble()
                    params.ishaInterval = cm.parameters.ishaInterval
                }
                break
            }
        }

        // The default "" matches no Madhab name, so when nothing is stored the madhab from the
        // starting parameters stays.
        val asr = prefs.getString(context.getString(2132018406), "")
        asr?.let {
            for (school in Madhab.values()) {
                if (school.name == asr) {
                    params.madhab = school
                    break
                }
            }
        }

        // When no rule is stored, "TWILIGHT_ANGLE" is used. A stored name that matches no
        // HighLatitudeRule leaves the starting rule unchanged.
        val hl = prefs.getString(
            context.getString(2132018248),
            "TWILIGHT_ANGLE"
        )

        hl?.let {
            for (highLatitude in HighLatitudeRule.values()) {
                if (highLatitude.name == hl) {
                    params.highLatitudeRule = highLatitude
                    break
                }
            }
        }

        // per-prayer offsets
        val fajrOffset = prefs.getString(context.getString(2132018373), "0")
        val zuhrOffset = prefs.getString(context.getString(2132018378), "0")
        val asrOffset = prefs.getString(context.getString(2132018372), "0")
        val maghribOffset = prefs.getString(context.getString(2132018377), "0")
        val ishaOffset = prefs.getString(context.getString(2132018375), "0")

        // The offsets are whole minutes parsed from strings. They are assigned, not added, so they
        // replace any adjustments the starting parameters carried, and a null `adjustments` skips
        // them silently.
        fajrOffset?.let { params.adjustments?.fajr = it.toInt() }
        zuhrOffset?.let { params.adjustments?.dhuhr = it.toInt() }
        asrOffset?.let { params.adjustments?.asr = it.toInt() }
        maghribOffset?.let { params.adjustments?.maghrib = it.toInt() }
        ishaOffset?.let { params.adjustments?.isha = it.toInt() }

        val increaseOrDecreaseByMin =
            prefs.getString(context.getString(2132018389), "0")
        increaseOrDecreaseByMin?.let {
            var timeToSet = it.toInt()
            // Stored codes 1 and 2 mean +60 and -60 minutes, and any other number is added as
            // given. This runs after the per-prayer offsets, so with code "1" and a Fajr offset of
            // "5", the final Fajr adjustment is 65.
            if (timeToSet == 1) {
                timeToSet = 60
            }

            if (timeToSet == 2) {
                timeToSet = -60
            }

            params.adjustments?.let { adjustments ->
                adjustments.fajr += timeToSet
                adjustments.dhuhr += timeToSet
                adjustments.asr += timeToSet
                adjustments.maghrib += timeToSet
                adjustments.isha += timeToSet
            }
        }

        return params
    }

    private fun buildPrayerTimes(
        coordinates: Coordinates,
        dateComponents: DateComponents,
        calculationParams: CalculationParameters
    ): PrayerTimes {
        // A masjid file is used only when a non-zero masjid id is stored and automatic mode is on.
        // In all other cases, times are calculated from coordinates and parameters in the
        // location's timezone.
        val masjidId = cache.getMasjidId()
        if (masjidId != 0 && cache.isAutomaticMode()) {
            val masjidFileName = "masjid_${masjidId}.json"
            val data =
                cache.readFile(context.filesDir.path + "/masjid/" + masjidFileName)
            try {

                // Months and days are indexed from zero, so 5 March reads months[2].days[4]. A
                // missing month or day gives null timings, which are thrown below so they share
                // the failure handling.
                val timings =
                    Gson()
                        .fromJson(data, MasjidTimings::class.java).months?.get(dateComponents.month - 1)?.days?.get(
                            dateComponents.day - 1
                        )
                // The topic subscription is requested every time masjid timings are read. The
                // completion listener only logs success.
                FirebaseMessaging.getInstance()
                    .subscribeToTopic("localMasjidSubscriber")
                    .addOnCompleteListener { if (it.isSuccessful) Timber.d("localMasjidSubscriber... subscribed") }
                timings?.let {
                    return PrayerTimes(
                        it.fajar,
                        it.sunrise,
                        it.zohar,
                        it.asar,
                        it.magrib,
                        it.isha,
                        dateComponents
                    )
                } ?: throw Exception("timings none")
            } catch (ex: Exception) {
                // Any read or parse failure resets the masjid id to 0 and deletes the file, so
                // later calls go straight to the calculated branch. This call still returns
                // calculated times.
                Timber.e(ex)
                cache.saveMasjidId(0)
                cache.deleteFile("/masjid/${masjidFileName}")
                return PrayerTimes(
                    coordinates,
                    dateComponents,
                    calculationParams,
                    getTimeZone()
                )
            }
        }

        return PrayerTimes(
            coordinates,
            dateComponents,
            calculationParams,
            getTimeZone()
        )
    }

    /**
     * Computes today's prayers from scratch, skipping NONE, and writes them to the cache, so the
     * next getCachedPrayers call finds them. It returns null when no coordinates are stored.
     */
    private fun getSavedPrayersFallback(): ArrayList<Prayer>? {
        val dateComponents = DateComponents.from(Date())
        val params = buildCalculationParams()

        val formatTime = SimpleDateFormat("hh:mm a")
        formatTime.timeZone = getTimeZone()

        getCoordinates()?.let { coordinates ->
            val prayerTimes = buildPrayerTimes(getCoordinates()!!, dateComponents, params)

            val prayers = ArrayList<Prayer>()
            for (prayer in AdhanPrayer.values()) {
                if (prayer != AdhanPrayer.NONE) {
                    // A prayer whose time cannot be formatted gets an empty string. Its failure
                    // also clears the masjid selection and file, so later prayers in the loop
                    // still use the PrayerTimes built before the reset.
                    val pTime = try {
                        formatTime.format(prayerTimes.timeForPrayer(prayer))
                    } catch (ex: Exception) {
                        Timber.e(ex)
                        // drop the broken masjid timings file
                        val masjidId = cache.getMasjidId()
                        if (masjidId != 0) {
                            cache.saveMasjidId(0)
                            cache.deleteFile("/masjid/masjid_${masjidId}.json")
                        }
                        ""
                    }
                    // A failing time lookup stores 0 millis. getPrayers then passes that 0 into
                    // scheduleAlarms, which treats it as already past and recalculates it for
                    // tomorrow.
                    val millis = runCatching { prayerTimes.timeForPrayer(prayer).time }.getOrDefault(0L)
                    val prayerModel = Prayer(prayer, pTime, millis)
                    // Each new prayer starts with the default azan copied by getPrayers.
                    val path = File(context.filesDir.absolutePath + "/default.mp3").absolutePath
                    prayerModel.azanVoiceUriString = path
                    prayers.add(prayerModel)
                }
            }
            cache.savePrayers(prayers)
            return prayers
        }

        return null
    }

    private fun updatePrayerStrings(
        formatTime: SimpleDateFormat,
        prayerTimes: PrayerTimes,
        prayers: List<Prayer>
    ) {

        // Mutates the given Prayer objects in place, writing both the display string and the epoch
        // millis from `prayerTimes`.
        for (prayer in prayers) {
            try {
                prayer.timeInString = formatTime.format(
                    prayerTimes.timeForPrayer(
                        prayer.name
                    )
                )
            } catch (ex: Exception) {
                Timber.e(ex)
                prayer.timeInString = ""
                // drop the broken masjid timings file
                val masjidId = cache.getMasjidId()
                if (masjidId != 0) {
                    cache.saveMasjidId(0)
                    cache.deleteFile("/masjid/masjid_${masjidId}.json")
                }
                // It stops at the first failure: that prayer gets an empty string, and every later
                // prayer in the list keeps its previous string and millis.
                return
            }

            prayer.timeInMs = prayerTimes.timeForPrayer(prayer.name).time
        }
    }

    /**
     * Saves the city name and calculation method for the new location and clears the masjid id.
     * The id is restored only once that masjid's timings file is on disk. If the download or unzip
     * fails, `error` is called and the id stays 0, so times fall back to calculation.
     */
    private suspend fun setPrayerTimingCalculationMethod(
        model: LocationModel,
        onComplete: () -> Unit,
        error: () -> Unit
    ) {
        val cityModel = cache.getCityByLocation(model)
        val country = cityModel.country
        val method: String

        // Saudi Arabia is mapped directly to UMM_AL_QURA, with no call to fetchCalculationMethod.
        if (country == "Saudi Arabia") {
            method = CalculationMethod.UMM_AL_QURA.name
        } else {
            val calculationMethodModel = cache.fetchCalculationMethod(model)
            method = calculationMethodModel.method
        }
        cache.saveCityName(cityModel.city)
        cache.saveCalculationMethod(method)
        // The masjid id is cleared before the file check, so a failed download cannot leave a
        // masjid selected without its file.
        cache.saveMasjidId(0)

        val masjidId = cityModel.masjidId
        if (masjidId == null) {
            onComplete()
        } else {
            // A failure while building the path, for example in masjidId.toInt(), is treated as
            // "file missing", which triggers a download.
            val fileExists = try {
                File(
                    context.filesDir.path
                            + "/masjid/"
                            + "masjid"
                            + "_"
                            + masjidId.toInt()
                        + ".json"
                ).exists()
            } catch (ex: Exception) {
                Timber.e(ex)
                false
            }
            if (fileExists) {
                cache.saveMasjidId(cityModel.masjidId?.toInt() ?: 0)
                onComplete.invoke()
            } else {
                downloadMasjidTimingsFile(
                    masjid = "masjid_" + cityModel.masjidId,
                    onSuccess = {
                        cache.saveMasjidId(cityModel.masjidId?.toInt() ?: 0)
                        onComplete.invoke()
                    },
                    onError = {
                        error()
                    },
                    onProgress = {}
                )
            }
        }

    }

    /**
     * Downloads a masjid's archive through ipLocationService and unpacks it into filesDir/masjid.
     * Because the unzip runs in a new IO coroutine, onSuccess and onError may run on an IO thread,
     * and any UI work in them must switch threads itself.
     */
    private fun downloadMasjidTimingsFile(
        masjid: String,
        onSuccess: () -> Unit,
        onError: (Exception) -> Unit,
        onProgress: (Int) -> Unit
    ) {
        ipLocationService.downloadMasjidTimings(
            masjid,
            { filePath ->
                // unpack the downloaded archive into the masjid folder
                CoroutineScope(Dispatchers.IO).launch {
                    // The unzip runs in a fresh CoroutineScope that is not tied to any caller, so
                    // it keeps running even if the caller's coroutine is cancelled.
                    try {
                        unzip(File(filePath), context.filesDir.path + "/masjid")
                        onSuccess()
                    } catch (e: Exception) {
                        Timber.e(e)
                        onError(e)
                    }
                }
            },
            { onError(it) },
            onProgress
        )
    }

    /**
     * Sets an alarm for each prayer except SUNRISE at its next occurrence. Past times are
     * recalculated for tomorrow. The Prayer objects are mutated, so callers see the adjusted
     * timeInMs.
     */
    private fun scheduleAlarms(prayers: List<Prayer>) {
        for (prayer in prayers) {
            val now = System.currentTimeMillis()
            // Every stored time is first passed through formatTimeInMs with the current timezone,
            // before it is compared with now.
            prayer.timeInMs = formatTimeInMs(prayer.timeInMs, getTimeZone())
            /*prayer time is expired, then set it to next day prayer*/
            if (prayer.timeInMs <= now) {
                // Tomorrow is computed with the device's default Calendar, while the times
                // themselves are built in getTimeZone().
                val date = Date()
                val cal = Calendar.getInstance()
                cal.time = date
                cal.add(Calendar.DATE, 1)
                val tomorrow: Date = cal.time
                // When tomorrow's time for this prayer is null, `continue` skips the prayer, so no
                // alarm is set for it. Coordinates are read with !!, so this step requires them to
                // be stored.
                prayer.timeInMs = formatTimeInMs(
                    buildPrayerTimes(
                        getCoordinates()!!,
                        DateComponents.from(tomorrow),
                        buildCalculationParams()
                    ).timeForPrayer(prayer.name)?.time ?: continue,
                    getTimeZone()
                )
            }

            // SUNRISE is kept in the list but never gets an alarm.
            if (prayer.name != AdhanPrayer.SUNRISE) {
                val alarmScheduler = AlarmScheduler.instance
                    ?: throw IllegalStateException("AlarmScheduler instance is null. Please init it first")
                // The prayer's enum ordinal is the alarm id, so each prayer uses the same id on
                // every run. The bundle carries the prayer name, a "playAzan" action and the
                // scheduled millis as a string.
                alarmScheduler.scheduleAlarm(AlarmConfig(prayer.name.ordinal, 0, prayer.timeInMs, AlarmCustomData().apply {
                    bundle.putString("namazName", prayer.name.name)
                    bundle.putString("action", "playAzan")
                    bundle.putString("time", prayer.timeInMs.toString())
                }))
            }
        }
    }

    /**
     * * Abstraction layer to preferences
     */

    override fun getCityName() = cache.getCityName()

    override fun setCity(cityModel: CityModel) {
        cache.saveSelectedCity(cityModel)
    }

    override fun getCity() = cache.getSelectedCity()

    override fun saveManualMethod(manualMethod: Int) {
        cache.saveManualMethod(manualMethod)
    }

    override fun saveManualMadhab(manualMadhab: Int) {
        cache.saveManualMadhab(manualMadhab)
    }

    override fun setMethodName(method: String) {
        cache.saveCalculationMethod(method)
    }

    override fun clearCity() = cache.clearCity()

    override fun clearPrayers() = cache.clearPrayers()

    override fun setPrayerSettings(coordinates: Coordinates) {
        cache.saveCoordinates(coordinates)
    }

    override fun getCountryName() = cache.getCountryName()

    override fun getMasjidId() = cache.getMasjidId()

    override fun savePrayers(prayers: List<Prayer>) {
        cache.savePrayers(prayers)
    }

    override fun getManualFajrAngle() = cache.getManualFajrAngle()

    override fun getManualMethod() = cache.getManualMethod()

    override fun getManualIshaAngle() = cache.getManualIshaAngle()

    override fun getLocationPermissionRequestCount() = cache.getLocationPermissionRequestCount()

    override fun setLocationPermissionRequestCount(count: Int) = cache.setLocationPermissionRequestCount(count)

    override fun setManualLocation(value: Boolean) {
        cache.setManualLocation(value)
    }

    override suspend fun getAlriroById(key: Int): String {
        return cache.getAlriroById(key)
    }

    /**
     * Fajr and Maghrib depend on the app setting only while isNotificationEnabled is true, and a
     * missing settings object disables them. All other prayers, and these two outside that period,
     * are always enabled.
     */
    override fun isPrayerEnabled(prayer: AdhanPrayer): Boolean {
        if (prayer == AdhanPrayer.FAJR || prayer == AdhanPrayer.MAGHRIB) {
            val currentHijriDate = this.isNotificationEnabled()
            if (currentHijriDate) {
                val settings = appSettingsRepository.getAppSetting()
                return settings?.enableRamdanFajarMaghribNotification ?: false
            }
        }
        return true
    }

    override fun getRecentSearches() = cache.getRecentCities()

    override fun clearRecentSearches() = cache.clearRecentCities()

    override fun isManualLocation() = cache.isManualLocation()

    override fun setLocation(location: Location) {
        cache.saveDeviceLocation(location)
    }

    /**
     * Same refresh-or-compute logic as getPrayers, but no alarms are ever scheduled. An empty
     * cache triggers the fallback, which also saves the new list. It returns null without
     * coordinates.
     */
    override fun getSavedPrayers(): List<Prayer>? {
        val dateComponents = DateComponents.from(Date())
        val params = buildCalculationParams()

        val formatTime = SimpleDateFormat("hh:mm a")
        formatTime.timeZone = getTimeZone()

        if (getCoordinates() != null) {
            val prayerTimes = buildPrayerTimes(getCoordinates()!!, dateComponents, params)
            val prayers = cache.getCachedPrayers()
            if (prayers != null) {
                updatePrayerStrings(formatTime, prayerTimes, prayers)
                return prayers
            }
            return getSavedPrayersFallback()
        }
        return null
    }

    override fun getMethodName(): String = cache.getCalculationMethod()

    override fun saveCity(cityModel: CityModel) {
        cache.addRecentCity(cityModel)
    }

    /**
     * Combines the live PrayerTimes with the saved Prayer models to get display names and the next
     * prayer's time string. Each lookup calls getSavedPrayers again, which rebuilds the parameters
     * and refreshes the cached strings.
     */
    override fun getSubheaderPrayer(): SubheaderPrayerModel {

        val time = Calendar.getInstance().time
        val prayerTimes = this.getPrayerTimesForDate(time)
        val currentPrayer = prayerTimes?.currentPrayer()
        val currentPrayerModel = this.getSavedPrayers()?.find {
            // NONE means the time is before today's first prayer, so the current prayer shown is
            // Isha.
            val prayer = if (currentPrayer == AdhanPrayer.NONE) {
                AdhanPrayer.ISHA
            } else {
                currentPrayer
            }

            it.name == prayer
        }

        val nextPrayer = prayerTimes?.nextPrayer()
        // After the last prayer of the day, the Fajr model is shown, with its time string replaced
        // by tomorrow's Fajr formatted in the selected timezone. This changes the timeInString of
        // that Prayer object.
        val nextPrayerModel = if (nextPrayer == AdhanPrayer.NONE) {
            val nextPrayerModel = this.getSavedPrayers()?.find {
                it.name == AdhanPrayer.FAJR
            }
            val fajarTomorrow = getPrayerTimesForDate(Date(Date().time + DateUtils.DAY_IN_MILLIS))
            fajarTomorrow?.fajr?.let {
                val time = formatTime(it.time, this.getTimeZone())
                nextPrayerModel?.timeInString = time
            }
            nextPrayerModel
        } else {
            this.getSavedPrayers()?.find {
                it.name == nextPrayer
            }
        }

        return SubheaderPrayerModel(
            currentPrayerModel?.displayName,
            nextPrayerModel?.displayName,
            nextPrayerModel?.timeInString
        )
    }

    /**
     * Builds PrayerTimes for any date using the current settings and masjid mode. It returns null
     * only when no coordinates are stored.
     */
    override fun getPrayerTimesForDate(date: Date): PrayerTimes? {
        return getCoordinates()?.let { coordinates ->
            val days = DateComponents.from(date)
            val p = buildCalculationParams()
            buildPrayerTimes(coordinates, days, p)
        }
    }

    override fun getPrayerSettings() = getCoordinates()

    override fun getTimeZoneId(): String = getTimeZone().id

    override fun setAsrMethod(methodValue: Int) = cache.setAsrAdjust(methodValue)

}
