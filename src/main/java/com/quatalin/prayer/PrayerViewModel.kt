/*
 * Drives a prayer-times screen from one shared Calendar. changeDay moves that calendar a day at a
 * time, reloads the day's prayers from PrayerRepository and derives midnight, the pre-dhuhr
 * reminder, the Islamic subheader date and the Friday label from them. Locations come from a saved
 * city or from LocationHelper's flow, and both pass through onLocationReceived, which stores the
 * location and publishes the city name. openAzanSelection loads the azan sounds and remembers
 * which prayer is being edited; selectAzan or performAzanAction then downloads, plays or applies a
 * sound, and applyAzan writes the choice back into the saved prayers. Downloads run on a private
 * IO scope, which onCleared cancels together with the countdown timer.
 */
package com.quatalin.prayer

import app.prayer.ui.AzanListAdapter
import android.location.Location
import android.location.LocationManager
import android.text.format.DateUtils
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalravia.adhan.CalculationMethod
import com.quatalin.core.common.Result2 as Resource
import com.quatalin.core.common.enums.PrayerEvents
import com.quatalin.core.models.AzanModel
import com.quatalin.core.models.LocationModel
import com.quatalin.core.models.NextPrayerInfo
import com.quatalin.core.models.Prayer
import com.quatalin.core.models.SubheaderDateModel
import com.quatalin.service.locationUtils.LocationHelper
import org.apache.commons.io.FileUtils
import app.ads.DateFormats
import app.data2.AuthListener
import app.data2.CalendarConverter
import timber.log.Timber
import app.repository.PrayerRepository
import app.player.CountDownWrapper
import app.data.OneTimeValue
import app.data.AppHelpersKt.formatTime
import com.quatalin.di.redirectedUrl as URL
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PrayerViewModel(
    val repository: PrayerRepository,
    val locationProvider: LocationHelper,
    val settings: AuthListener,
    private val calendarHelper: CalendarConverter
) : ViewModel() {

    // EVENTS / ONE TIME EVENTS
    val events = MutableLiveData<OneTimeValue<PrayerEvents>>()
    val isLoading = MutableLiveData<Boolean>(false)
    val isLoadingState: LiveData<Boolean> get() = isLoading

    val cityName = MutableLiveData<String>("")
    val cityNameState: LiveData<String> get() = cityName

    val locationUiState = MutableStateFlow(PrayerLocationUiState())
    val locationUiStateFlow: StateFlow<PrayerLocationUiState> = locationUiState

    val searchQuery = MutableStateFlow("")
    val showRecentSearches = MutableStateFlow(false)
    val showRecentSearchesFlow: StateFlow<Boolean> = showRecentSearches

    val showSearchResults = MutableStateFlow(false)
    val showSearchResultsFlow: StateFlow<Boolean> = showSearchResults


    val navigation = MutableLiveData<OneTimeValue<Unit>>()
    val navigationState: LiveData<OneTimeValue<Unit>> get() = navigation


    private val locationFlow = locationProvider.publicLocationFlow

    val nextPrayerState = MutableLiveData<NextPrayerInfo>()
    val nextPrayerStateLive: LiveData<NextPrayerInfo> get() = nextPrayerState


    // STATES (UI)
    val prayers = MutableLiveData<List<Prayer>>()
    val prayersState: LiveData<List<Prayer>> get() = prayers

    val dateText = MutableLiveData<String>()
    val dateTextState: LiveData<String> get() = dateText

    val midnightTime = MutableLiveData<String>()
    val midnightTimeState: LiveData<String> get() = midnightTime

    val reminderTime = MutableLiveData<String>()
    val reminderTimeState: LiveData<String> get() = reminderTime

    var weekDayNames: List<String> = emptyList()

    var azans: List<AzanModel>? = null
    var selectedPrayer: Prayer? = null
    var selectedAzan: AzanModel? = null
    /**
     * Running sum of every changeDay step, so it equals the calendar's distance in days from the
     * day it started on; updateSubheader passes it to the Islamic date converter.
     */
    var dayOffset = 0
    /**
     * Position in the prayers list whose azan is being chosen; openAzanSelection sets it before
     * the sound list arrives.
     */
    var selectedAzanIndex = 0


    /**
     * Starts at the current moment and is changed in place by changeDay, so every derived value
     * follows this one instance.
     */
    val calendar = Calendar.getInstance()
    /**
     * Separate from viewModelScope so blocking downloads run off the main thread; onCleared
     * cancels it.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO)

    val subheaderDate = MutableLiveData<SubheaderDateModel>()
    val subheaderDateState: LiveData<SubheaderDateModel> get() = subheaderDate

    val dayChanging = MutableLiveData<Boolean>()
    val dayChangingState: LiveData<Boolean> get() = dayChanging

    val dayLabel = MutableLiveData<String>()
    val dayLabelState: LiveData<String> get() = dayLabel


    // refresh day state

    fun refreshDayState() {
        // True when the calendar points later than the present moment. In that case the view steps
        // back one day; otherwise it only clears the day-changing flag.
        val today = calendar.time > Date()

        if (!today) {
            dayChanging.value = false
        } else {
            changeDay(-1)
            dayChanging.value = true
        }
    }


    /**
     * A saved city becomes a synthetic Location, tagged with the GPS provider name, and follows
     * the same path as a real fix. Without a saved city the helper is asked for a current location
     * instead.
     */
    fun useCityLocation() {
        val city = repository.getCity()
        if (city != null) {
            onLocationReceived(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = city.lat
                longitude = city.lng
            })
        } else {
            locationProvider.requestCurrentLocation()
        }
    }


    /**
     * Each call starts another collector that lives as long as viewModelScope; every emitted
     * location goes through onLocationReceived.
     */
    fun fetchCityName() {
        viewModelScope.launch {
            locationFlow.collect { location ->
                onLocationReceived(location)
            }
        }
    }


    /**
     * Every emission replaces the whole list state. Visibility is judged against searchQuery, not
     * this query argument, so searchQuery must already hold the text for results to show.
     */
    fun searchCity(query: String) {
        viewModelScope.launch {
            repository.searchCity(query).collect { cities ->
                if (cities.isNotEmpty()) {
                    locationUiState.value =
                        PrayerLocationUiState(cities, PrayerLocationUiState.ListType.SEARCH_RESULTS)
                    updateSearchVisibility()
                } else {
                    // nothing found: fall back to the recent searches
                    locationUiState.value =
                        PrayerLocationUiState(repository.getRecentSearches(), PrayerLocationUiState.ListType.RECENT_SEARCHES)
                    updateSearchVisibility()
                }
            }
        }
    }


    // subheader update
    fun updateSubheader() {

        val autoLocation = repository.isAutoLocation()

        val date =
            calendarHelper.getIslamicDate(dayOffset, autoLocation)

        // The second line looks up weekDayNames by the converted date's month, so that list must
        // be filled first. The third line formats today's real date, not the calendar's day.
        subheaderDate.value =
            SubheaderDateModel(
                date.date.toString(),
                "${weekDayNames[date.month]}, ${date.year}",

                DateFormats.DAY_DATE.format(Date()),
            )
    }



    /**
     * Runs on the main thread even when called from the IO download, and refreshes every row
     * because the changed row's position is not known.
     */
    fun updateDownloadState(azan: AzanModel, state: Int) {
        viewModelScope.launch {
            azan.downloadState = state
            azanAdapter.notifyItemRangeChanged(0, azanAdapter.items?.size ?: 0)
        }
    }

    /**
     * Built on first access and bound to this view model, so the adapter and the view model share
     * selection state.
     */
    private val azanAdapterLazy = lazy {
        AzanListAdapter(this)
    }

    val azanAdapter: AzanListAdapter
        get() = azanAdapterLazy.value

    // midnight is halfway between isha and the next day's fajr
    fun updateMidnightTime(date: Date) {
        // Index 5 is isha (Sunrise is at 1), so this relies on the prayers list keeping its fixed order. A
        // shorter list leaves midnight blank.
        val isha = prayersState.value?.getOrNull(5)

        // Fajr is taken from the following day, because midnight falls between tonight's isha and
        // tomorrow's dawn.
        val nextDate = Date(date.time + DateUtils.DAY_IN_MILLIS)

        val fajr = repository
            .getPrayerTimesForDate(nextDate)?.fajr

        midnightTime.value = if (isha != null && fajr != null) {

            val ishaTime = isha.timeInMs

            val fajrTime = fajr.time

            // Example: with isha at 20:00 and the next fajr at 04:00 (epoch ms), the average lands
            // on 00:00 of the following day.
            val midnight =
                (ishaTime + fajrTime) / 2

            formatTime(
                midnight,
                repository.getTimeZone()
            )
        } else ""
    }

    fun updateReminderTime() {

        // Index 2 is dhuhr; the reminder is ten minutes before it, so a 12:30 dhuhr gives 12:20.
        val dhuhr = prayersState.value?.getOrNull(2)

        reminderTime.value =
            if (dhuhr != null) {

                val time =
                    dhuhr.timeInMs -
                            10 * DateUtils.MINUTE_IN_MILLIS

                formatTime(
                    time,
                    repository.getTimeZone()
                )
            } else ""
    }


    fun changeDay(actionType: Int) {

        dayChanging.value = true

        // A positive step moves forward, a negative one back; Calendar rolls over month and year
        // ends.
        calendar.add(Calendar.DAY_OF_MONTH, actionType)

        dateText.value = SimpleDateFormat(
            "EEEE, dd MMMM",
            Locale.getDefault()
        ).format(calendar.time)

        // Prayers are loaded before the derived values, because updateMidnightTime and
        // updateReminderTime read them back from prayersState.
        prayers.value =
            repository.getPrayers(calendar.time, true)?.toMutableList()

        updateMidnightTime(calendar.time)

        // dayOffset is the running total of steps, matching the calendar's distance from today.
        dayOffset += actionType

        updateSubheader()

        updateReminderTime()

        // Compares the calendar's weekday, so the label follows the displayed day rather than
        // today.
        dayLabel.value =
            if (calendar.get(Calendar.DAY_OF_WEEK) ==
                Calendar.FRIDAY
            )
                "JUMMA"
            else
                "DHUHR"
    }

    /**
     * The navigation event fires right away. The list fills in later, once the repository emits
     * Success; Loading and Error emissions change nothing.
     */
    fun openAzanSelection(index: Int) {
        events.value = OneTimeValue(PrayerEvents.NAVIGATE_TO_AZAN_SELECTION)
        selectedAzanIndex = index

        viewModelScope.launch {

            repository.observeAzanSounds()
                .collect {
                    when (it) {
                        is Resource.Loading -> {
                            // loading
                        }

                        is Resource.Error -> {
                            // error
                        }

                        is Resource.Success -> {
                            azans = it.data
                            // The prayer at the stored index becomes selectedPrayer, which
                            // applyAzan later writes the chosen file path into.
                            val prayer = prayers.value?.get(selectedAzanIndex)
                            this@PrayerViewModel.selectedPrayer = prayer
                            // The sound whose file path equals the prayer's current voice URI is
                            // pre-marked as selected.
                            azans?.firstOrNull { azan -> azan.filePath == prayer?.azanVoiceUriString }
                                ?.selected = true

                            azans?.let { azans ->
                                azanAdapter.apply {
                                    items = azans
                                    notifyItemRangeChanged(0, azans.size)
                                }
                            }
                        }

                    }
                }

        }
    }

    /**
     * Counts down from the last update time minus now, or from 0 when there is none, ticking every
     * 1000 ms; each tick publishes the repository's next prayer.
     */
    val azanPlayerLazy = lazy { CountDownWrapper(repository.getLastUpdateTime()?.minus(System.currentTimeMillis()) ?: 0L, 1000L) { nextPrayerState.value = repository.getNextPrayer() } }


    override fun onCleared() {
        super.onCleared()

        // Reading value builds the wrapper if it was never used before its timer is cancelled.
        azanPlayerLazy.value.timer.cancel()
        ioScope.cancel()
    }


    fun resetSearch() {
        searchQuery.value = ""
        navigation.value = OneTimeValue(Unit)
    }

    val azanAdapterSelected: ObservableBoolean = ObservableBoolean()

    /**
     * A null location is ignored. Otherwise the repository gets it synchronously, and then saving
     * it resolves a city name that also triggers a calculation-method update.
     */
    fun onLocationReceived(location: Location?) {
        if (location != null) {
            repository.setLocation(location)

            viewModelScope.launch {
                try {
                    repository
                        .saveLocation(LocationModel(location.latitude, location.longitude))
                        .city.apply {
                            setCalculationMethod(LocationModel(location.latitude, location.longitude))
                            cityName.postValue(this)
                        }
                } catch (e: Exception) {
                    // Any failure while saving or resolving the city is only logged at debug
                    // level, and the city name keeps its old value.
                    Timber.d(e)
                }
            }
        }
    }

    /**
     * Only sounds that are not downloaded or already downloaded do anything here. A missing file
     * starts a download; a playing sound is stopped; any other sound that is playing is stopped
     * and cleared before play is requested.
     */
    fun performAzanAction(azan: AzanModel) {
        selectedAzan = azan
        if (azan.fileState == AzanModel.STATE_NOT_DOWLOADED) {
            ioScope.launch {
                downloadAzan(this@PrayerViewModel, azan)
            }
        } else if (azan.fileState == AzanModel.STATE_DOWNLOADED) {
            if (azan.playing) {
                events.value =
                    OneTimeValue(PrayerEvents.STOP_PLAY_AZAN)
            } else if (azans?.firstOrNull { it.playing } != null) {
                events.value =
                    OneTimeValue(PrayerEvents.STOP_PLAY_AZAN)
                azans?.forEach { azanSound -> azanSound.playing = false }
                events.value =
                    OneTimeValue(PrayerEvents.PLAY_AZAN)
            } else {
                events.value =
                    OneTimeValue(PrayerEvents.PLAY_AZAN)
            }
        }
    }

    fun refreshAzanPrayers() {
        val myPrayers = repository.getTodayPrayers()
        myPrayers?.let {
            // Today's prayers are rebuilt from the repository, and each one keeps the notify flag
            // and voice URI of the prayer at the same index in the current list; missing entries
            // default to false and an empty string.
            val new =
                it.mapIndexed { index, prayer ->
                    prayer.copy(
                        notify = this.prayersState.value?.getOrNull(index)?.notify
                            ?: ObservableBoolean(false),
                        azanVoiceUriString = this.prayersState.value?.getOrNull(index)?.azanVoiceUriString
                            ?: "",
                    )
                }
            repository.savePrayers(new.toMutableList())
        }
    }

    /**
     * Types 1 and 3 share one flow: download if needed, then apply. Type 5 emits a loading event,
     * type 2 a not-enough-streaks event, and any other type does nothing.
     */
    fun selectAzan(azan: AzanModel) {
        selectedAzan = azan
        when (azan.type) {
            1 -> {
                if (azan.fileState == AzanModel.STATE_NOT_DOWLOADED) {
                    ioScope.launch {
                        async { downloadAzan(this@PrayerViewModel, azan) }.await()
                        withContext(Dispatchers.Main) {
                            // Applied only if the file exists after the download, since a failed
                            // download resets the state without throwing here.
                            if (FileUtils.getFile(azan.filePath).exists()) applyAzan(azan)
                        }
                    }
                } else if (azan.fileState == AzanModel.STATE_DOWNLOADED) {
                    applyAzan(azan)
                }
            }

            3 -> {
                if (azan.fileState == AzanModel.STATE_NOT_DOWLOADED) {
                    ioScope.launch {
                        async { downloadAzan(this@PrayerViewModel, azan) }.await()
                        withContext(Dispatchers.Main) {
                            if (FileUtils.getFile(azan.filePath).exists()) applyAzan(azan)
                        }
                    }
                } else if (azan.fileState == AzanModel.STATE_DOWNLOADED) {
                    applyAzan(azan)
                }
            }

            5 -> {
                events.value = OneTimeValue(PrayerEvents.LOADING)
            }

            2 -> {
                events.value = OneTimeValue(PrayerEvents.NOT_ENOUGH_STREAKS)
            }
        }
    }

    fun applyAzan(azan: AzanModel) {
        // The lambda parameter shadows the argument, so every adapter item is cleared first and
        // only the passed azan is then marked.
        azanAdapter.items?.forEach { azan -> azan.selected = false }
        azan.selected = true
        // This writes into the prayer chosen in openAzanSelection; refreshAzanPrayers then
        // persists it through the index-based merge.
        selectedPrayer?.azanVoiceUriString = azan.filePath
        refreshAzanPrayers()
        azanAdapter.notifyItemRangeChanged(0, azanAdapter.items?.size ?: 0)
    }

    private fun setCalculationMethod(location: LocationModel) {
        viewModelScope.launch {
            // Both repository callbacks clear the flag, so loading ends whether the update
            // succeeds or fails.
            isLoading.postValue(true)
            repository.updateLocation(
                location,
                { isLoading.postValue(false) },
                { isLoading.postValue(false) }
            )
        }
    }

    fun updateSearchVisibility() {
        val query =
            searchQuery.value

        val uiState =
            locationUiState.value

        // Recent searches show only for an empty query and a non-empty recent list; search results
        // show only for a non-empty query and non-empty results. At most one of the two flags is
        // ever true.
        showRecentSearches.value =
            query.isEmpty() &&
                    uiState.items.isNotEmpty() &&
                    uiState.listType ==
                    PrayerLocationUiState.ListType.RECENT_SEARCHES

        showSearchResults.value =
            query.isNotEmpty() &&
                    uiState.items.isNotEmpty() &&
                    uiState.listType ==
                    PrayerLocationUiState.ListType.SEARCH_RESULTS
    }


    companion object {
        /**
         * Called from the IO scope. State changes go through updateDownloadState, and the error
         * event uses postValue because this runs off the main thread.
         */
        fun downloadAzan(viewModel: PrayerViewModel, azan: AzanModel) {
            viewModel.updateDownloadState(azan, AzanModel.STATE_DOWNLOADING)
            try {
                // Uses Commons IO with 30000 ms connect and read timeouts, writing to the azan's
                // own filePath.
                FileUtils.copyURLToFile(URL(azan.url), FileUtils.getFile(azan.filePath), 30000, 30000)
                viewModel.updateDownloadState(azan, AzanModel.STATE_DOWNLOADED)
            } catch (e: Exception) {
                e.printStackTrace()
                viewModel.updateDownloadState(azan, AzanModel.STATE_NOT_DOWLOADED)
                // Only an unknown host produces a user-facing internet error; other failures just
                // reset the download state.
                when (e) {
                    is UnknownHostException -> {
                        viewModel.events.postValue(OneTimeValue(PrayerEvents.INTERNET_ERROR))
                    }
                }
            }
        }

        fun getCalculationMethodValue(method: String): String {
            // Matches the enum name exactly. An unknown name, for example "foo", falls back to
            // KARACHI's display name.
            val prayerType = CalculationMethod.values().firstOrNull { it.name == method }
            return prayerType?.displayName ?: CalculationMethod.KARACHI.displayName
        }
    }
}
