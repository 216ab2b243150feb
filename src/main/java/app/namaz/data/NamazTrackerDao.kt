package app.namaz.data

import androidx.lifecycle.LiveData
import com.quatalin.core.models.namazTrackerModel.NamazTrackerEntity
import com.quatalin.core.models.namazTrackerModel.TrackerEntity
import com.quatalin.core.models.namazTrackerModel.TrackerWithNamaz

/**
 * Salah tracker rows of the user database: one tbl_tracker row per day ("yyyy/MM/dd") and its
 * prayers in tbl_namaz_tracker.
 */
interface NamazTrackerDao {
    /** Every day with its prayers (the relation of TrackerWithNamaz). */
    fun observeTrackers(): LiveData<List<TrackerWithNamaz>>

    suspend fun getTrackerByDate(date: String): TrackerEntity?

    /** The id of the day's tracker row. */
    suspend fun countTrackersByDate(date: String): Long

    /** Inserts a new day and returns its id. */
    suspend fun updateTracker(tracker: TrackerEntity): Long

    /** Writes an existing day back. */
    suspend fun insertTracker(tracker: TrackerEntity)

    suspend fun insertNamazTrackers(namazTrackers: List<NamazTrackerEntity>)

    suspend fun upsertNamazTracker(namazTracker: NamazTrackerEntity)

    suspend fun deleteNamazTrackersByTrackerId(trackerId: Long)

    suspend fun updateNamazTrackerStatus(trackerId: Long, namazType: String, isJamat: Boolean, isChecked: Boolean)

    suspend fun deleteAll()
}
