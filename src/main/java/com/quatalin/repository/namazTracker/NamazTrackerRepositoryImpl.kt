/*
 * Keeps daily prayer trackers in step across a DAO, an in-memory cache and a sync sink, with each
 * day keyed by its date formatted as "yyyy/MM/dd". Observing the DAO fills the cache and pushes
 * every cached non-empty day to the sink. Looking up an unknown day creates a default day in both
 * the cache and the database. saveNamazTracker and updateNamazStatusByDate write straight to the
 * DAO and leave the cache as it is. Old JSON held in preferences can be moved into the DAO, after
 * which its key is removed.
 */
package com.quatalin.repository.namazTracker

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quatalin.core.common.enums.Namaz
import com.quatalin.core.models.NamazModel
import com.quatalin.core.models.NamazTrackerModel
import com.quatalin.core.models.SyncModel
import com.quatalin.core.models.namazTrackerModel.NamazTrackerEntity
import com.quatalin.core.models.namazTrackerModel.TrackerEntity
import app.data.AppConstants
import app.data.PreferencesManager
import app.namaz.data.NamazTrackerDao
import sources.SalahTrackerSync as ItemEventSink
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import app.data2.PrayerRepository
import app.data2.UserRepository
import java.util.TreeMap

class NamazTrackerRepositoryImpl(
    private val prefs: PreferencesManager,
    private val dao: NamazTrackerDao,
    private val syncService: ItemEventSink,
    private val timeProvider: UserRepository
) : PrayerRepository {

    /**
     * Keys are "yyyy/MM/dd" strings. With four-digit years and zero-padded months and days, the
     * TreeMap's string order is also date order. Only deleteAllTrackers removes entries.
     */
    private val trackers = TreeMap<String, NamazTrackerModel>()

    /**
     * Each emission parses dates with the "yyyy/MM/dd" pattern and maps type names with
     * Namaz.valueOf, so a stored date in another format or an unknown type name throws inside the
     * map.
     */
    override fun getTimesLiveData(): LiveData<TreeMap<String, NamazTrackerModel>> {
        return dao.observeTrackers().map { trackerList ->
            // Each day's rows become its NamazTrackerModel; the days join the cache, and the cached
            // days go to the sync sink.
            val sortedTrackers = TreeMap(trackerList.associate { nt ->
                nt.tracker.date to NamazTrackerModel(
                    LocalDate.parse(nt.tracker.date, DateTimeFormatter.ofPattern("yyyy/MM/dd")),
                    ArrayList(nt.namazList.map { NamazModel(it.namazType, it.status, it.jamat, it.isChecked, Namaz.valueOf(it.namazType)) })
                )
            })
            // putAll replaces cached days that the database also holds but keeps days only the
            // cache has. The emission returns just its own days, while the sink gets the whole
            // cache; refreshUser runs on every emission.
            trackers.putAll(sortedTrackers)
            timeProvider.refreshUser()
            syncService.saveSalahTracker(getCachedTimes())
            sortedTrackers
        }
    }

    /**
     * Walks the cache in key order and drops days with an empty list. For example, three cached
     * days, one of them empty, give two SalahTracker entries.
     */
    override fun getCachedTimes(): ArrayList<SyncModel.SalahTracker> {
        val salahTrackers = arrayListOf<SyncModel.SalahTracker>()
        trackers.entries.forEach {
            if (it.value.namazList.isNotEmpty()) {
                salahTrackers.add(
                    SyncModel.SalahTracker(
                        it.key,
                        it.value.namazList.map { namaz ->
                            SyncModel.SalahTracker.Namaz(
                                namaz.isChecked,
                                namaz.jamat,
                                namaz.namazType.name,
                                namaz.name,
                                namaz.status
                            )
                        }
                    )
                )
            }
        }
        return salahTrackers
    }

    /**
     * A hit returns the very instance held in the cache. A miss caches a default day built from
     * AppConstants.getNamazModels and writes default rows to the database, unless the DAO already
     * has that date.
     */
    override suspend fun getNamazTrackerItem(date: LocalDate): NamazTrackerModel {
        return if (trackers.containsKey(DateTimeFormatter.ofPattern("yyyy/MM/dd").format(date))) {
            trackers[DateTimeFormatter.ofPattern("yyyy/MM/dd").format(date)]!!
        } else {
            val time = NamazTrackerModel(date, AppConstants.getNamazModels())
            trackers[DateTimeFormatter.ofPattern("yyyy/MM/dd").format(date)] = time
            saveNewNamazTracker(date = date)
            time
        }
    }

    /**
     * The DAO is cleared first, so if that call throws, the cache is kept.
     */
    override suspend fun deleteAllTrackers() {
        dao.deleteAll()
        trackers.clear()
    }

    override suspend fun migrateTrackerFromSharedPrefs() {
        // Moves trackers stored as JSON in preferences into the database
        val trackerString = prefs.getString("NAMAZ_TRACKER_MAP").takeIf { !it.isNullOrEmpty() }
        if (trackerString.isNullOrEmpty()) return

        val type = object : TypeToken<TreeMap<String, NamazTrackerModel>>() {}.type
        val trackersOld: TreeMap<String, NamazTrackerModel> = Gson().fromJson(trackerString, type)
        trackersOld.entries.forEach { (date, tracker) ->
            val existingTracker = dao.getTrackerByDate(date)
            // Dates already in the DAO are skipped, so database rows win over the preference data.
            if (existingTracker == null) {
                val daoTrackerId = dao.updateTracker(
                    TrackerEntity(date = date)
                )
                val daoNamazTrackers = tracker.namazList.map {
                    NamazTrackerEntity(
                        trackerId = daoTrackerId,
                        namazType = it.namazType.name,
                        isChecked = it.isChecked,
                        jamat = it.jamat,
                        status = it.status
                    )
                }
                dao.insertNamazTrackers(daoNamazTrackers)
            }
        }
        // The key is removed only after every entry has been handled. An exception leaves the JSON
        // in place for a later call, which skips dates whose tracker row now exists.
        prefs.removeKey("NAMAZ_TRACKER_MAP")
    }

    /**
     * An existing tracker row is reused and its prayer rows are deleted first, so the given list
     * replaces them. Otherwise updateTracker creates the row and returns the id used for the new
     * prayer rows.
     */
    override suspend fun saveNamazTracker(map: TreeMap<String, NamazTrackerModel>) {
        map.entries.forEach { (key, namazTracker) ->
            var daoTracker = dao.getTrackerByDate(key)
            val daoTrackerId: Long
            if (daoTracker != null) {
                daoTrackerId = daoTracker.id
                dao.insertTracker(daoTracker)
                dao.deleteNamazTrackersByTrackerId(daoTrackerId)
            } else {
                daoTrackerId = dao.updateTracker(
                    TrackerEntity(date = key)
                )
            }
            namazTracker.namazList.forEach { namaz ->
                val daoNamazTracker = NamazTrackerEntity(
                    trackerId = daoTrackerId,
                    namazType = namaz.namazType.name,
                    isChecked = namaz.isChecked,
                    jamat = namaz.jamat,
                    status = namaz.status
                )
                dao.upsertNamazTracker(daoNamazTracker)
            }
        }
    }

    override suspend fun updateNamazStatusByDate(
        date: LocalDate,
        namaz: Namaz,
        isChecked: Boolean,
        isJamat: Boolean
    ) {
        // Makes sure the day exists with default rows before its status is updated.
        saveNewNamazTracker(date)
        val trackerId = dao.countTrackersByDate(DateTimeFormatter.ofPattern("yyyy/MM/dd").format(date))
        dao.updateNamazTrackerStatus(
            trackerId = trackerId,
            namazType = namaz.name,
            isJamat = isJamat,
            isChecked = isChecked
        )
    }

    /**
     * Does nothing when the DAO already has the date. Otherwise it inserts the tracker row, then
     * default prayer rows tied to the returned id, built from a fresh getNamazModels call.
     */
    private suspend fun saveNewNamazTracker(date: LocalDate) {
        if (dao.getTrackerByDate(DateTimeFormatter.ofPattern("yyyy/MM/dd").format(date)) != null) return
        val dbTrackerId = dao.updateTracker(
            TrackerEntity(date = DateTimeFormatter.ofPattern("yyyy/MM/dd").format(date))
        )
        val namazList = AppConstants.getNamazModels().map { namazModel: NamazModel ->
            NamazTrackerEntity(
                trackerId = dbTrackerId,
                namazType = namazModel.namazType.name,
                isChecked = namazModel.isChecked,
                jamat = namazModel.jamat,
                status = namazModel.status
            )
        }
        dao.insertNamazTrackers(namazList)
    }
}
