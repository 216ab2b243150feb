/*
 * Implements NamazTrackerRepository mostly by forwarding reads, writes and deletes to
 * PrayerRepository. setNamazDone and migrateTrackerFromSharedPrefs launch their work on the
 * injected scope and return without waiting for it. The weekly count reads one stored tracker per
 * day and tallies each prayer by its fixed position in namazList.
 */
package com.quatalin.service.namazTracker

import androidx.lifecycle.LiveData
import app.data2.PrayerRepository
import app.repository.NamazTrackerRepository
import com.quatalin.core.common.enums.Namaz
import com.quatalin.core.models.NamazTrackerModel
import com.quatalin.core.models.SyncModel
import java.io.Serializable
import java.util.TreeMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate

class NamazTrackerServiceImpl(
    val repository: PrayerRepository,
    private val scope: CoroutineScope
) : NamazTrackerRepository {

    override fun observeTrackers(): LiveData<TreeMap<String, NamazTrackerModel>> = repository.getTimesLiveData()

    override fun getSalahTrackers(): List<SyncModel.SalahTracker> {
        return repository.getCachedTimes()
    }

    override suspend fun resetTrackers() {
        repository.deleteAllTrackers()
    }

    // Counts, per prayer, on how many of the seven days after the given date it was marked done.
    override suspend fun getWeeklyNamazCountList(date: LocalDate): List<Int> {
        val daysList = mutableListOf<LocalDate>()
        // The range starts at plusDays(1), so the given date itself is left out; for a Monday it
        // covers Tuesday through the following Monday.
        for (a in 1..7) daysList.add(date.plusDays(a.toLong()))
        var fajr = 0
        var dhuhr = 0
        var asr = 0
        var magarib = 0
        var isha = 0

        daysList.forEach {
            // A day with no stored tracker adds nothing to any count.
            repository.getNamazTrackerItem(it)?.let { model ->
                if (model.namazList[0].status) fajr++
                if (model.namazList[1].status) dhuhr++
                if (model.namazList[2].status) asr++
                if (model.namazList[3].status) magarib++
                if (model.namazList[4].status) isha++
            }
        }

        // The order fajr, dhuhr, asr, magarib, isha matches the namazList indices read above, and
        // each value lies between 0 and 7.
        return mutableListOf<Int>().apply {
            add(fajr)
            add(dhuhr)
            add(asr)
            add(magarib)
            add(isha)
        }
    }


    override fun setNamazDone(date: LocalDate, namaz: Namaz, isDone: Boolean) {
        // The save runs in a new scope built on the injected scope's context, with iforce false,
        // so the caller cannot see when it finishes or whether it fails.
        CoroutineScope(scope.coroutineContext).launch {
            saveTracker(date, namaz, isDone, false)
        }

    }

    override suspend fun getTrackerForDate(date: LocalDate): NamazTrackerModel? = repository.getNamazTrackerItem(date)

    override suspend fun saveTracker(date: LocalDate, namaz: Namaz, isDone: Boolean, iforce: Boolean) {
        // iforce is passed through unchanged, and setNamazDone always sends false.
        repository.updateNamazStatusByDate(
            date = date, namaz = namaz, status = isDone, iforce = iforce
        )
    }

    override fun migrateTrackerFromSharedPrefs() {
        // Moves trackers kept in preferences into the database, without waiting for it to finish.
        scope.launch { repository.migrateTrackerFromSharedPrefs() }
    }

}
