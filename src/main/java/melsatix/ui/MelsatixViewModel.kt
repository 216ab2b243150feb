/*
 * Loads the season list from MelsatixRepository and turns it into the state that the activity and
 * the season picker observe: season names in playlist, the chosen index, the title and that
 * season's episodes. The chosen season comes from the last watched entry saved in preferences when
 * one is present, and otherwise from the first season.
 */
package melsatix.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.OneTimeValue
import app.data.PreferencesManager
import app.repository.MelsatixRepository
import com.google.gson.Gson
import com.quatalin.core.common.Result2
import com.quatalin.core.models.LastWatchedEpisode
import com.quatalin.core.models.MelsatixEpisode
import com.quatalin.core.models.MelsatixModel
import kotlinx.coroutines.launch

class MelsatixViewModel(
    private val repository : MelsatixRepository,
    val prefs: PreferencesManager,
) : ViewModel() {

    val titleLiveData = MutableLiveData("")

    val errorLiveData = MutableLiveData("")

    val openEpisodeLiveData = MutableLiveData<OneTimeValue<MelsatixEpisode>>()

    val progressState = MutableLiveData(false)

    val lastWatchedLiveData = MutableLiveData<LastWatchedEpisode?>()

    val episodesLiveData = MutableLiveData<List<MelsatixModel.Season.Episode>>()

    val seasonsLiveData = MutableLiveData<List<MelsatixModel.Season>>()

    val playlist = arrayListOf<String>()

    var selectedIndex = 0

    fun getMelsatixData() {
        // Runs in viewModelScope, so the load is cancelled when the view model is cleared. Error
        // and Loading results leave all state as it was.
        viewModelScope.launch {
            when(val currentSeasons = repository.getMelsatixSeasons()) {
                is Result2.Success -> {
                    seasonsLiveData.value = currentSeasons.data
                    seasonsLiveData.value?.let { data ->
                        playlist.clear()
                        playlist.addAll(data.map { it.season })
                        if (data.isEmpty()) return@let
                        // Season ids are treated as 1-based, so seasonId 1 maps to index 0.
                        selectedIndex = data.first().seasonId - 1
                        prefs.getString("MELSATIX_MODEL")?.let {
                            Gson().fromJson(it, LastWatchedEpisode::class.java)
                        }?.let { lastWatched ->
                            selectedIndex = lastWatched.seasonId - 1
                        }
                        // A saved season that is no longer listed falls back to the first.
                        if (selectedIndex !in data.indices) selectedIndex = 0
                        // selectedIndex is within data.indices here, and playlist holds one name
                        // per season, so both lookups share the same index. For example, a saved
                        // seasonId of 4 with three seasons gives index 3, which is reset to 0 and
                        // shows the first season.
                        titleLiveData.value =  playlist[selectedIndex]
                        episodesLiveData.value = data[selectedIndex].episodes.toList()
                    }
                }
                is Result2.Error -> {}
                is Result2.Loading -> {}
            }
        }
    }
}
