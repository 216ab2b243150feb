/*
 * Declares the data contract for a daily prayer tracker: observing, saving and resetting per-date
 * records, weekly counts, sync data, and a migration from shared preferences.
 */
package app.repository

import androidx.lifecycle.LiveData
import com.quatalin.core.common.enums.Namaz
import com.quatalin.core.models.NamazTrackerModel
import com.quatalin.core.models.SyncModel
import org.threeten.bp.LocalDate
import java.util.TreeMap

interface NamazTrackerRepository {
    /**
     * Trackers are keyed by string in a TreeMap, so observers receive them in sorted key order.
     */
    fun observeTrackers(): LiveData<TreeMap<String, NamazTrackerModel>>
    suspend fun resetTrackers()
    /**
     * Per prayer, on how many of the seven days after date it was marked done.
     */
    suspend fun getWeeklyNamazCountList(date: LocalDate): List<Int>
    fun setNamazDone(date: LocalDate, type: Namaz, isDone: Boolean)
    suspend fun getTrackerForDate(date: LocalDate): NamazTrackerModel?
    suspend fun saveTracker(
        date: LocalDate,
        type: Namaz,
        upload: Boolean,
        second: Boolean
    )

    fun getSalahTrackers(): List<SyncModel.SalahTracker>
    fun migrateTrackerFromSharedPrefs()
}
