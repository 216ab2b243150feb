package app.data2

import com.quatalin.core.common.enums.Namaz
import com.quatalin.core.models.NamazTrackerModel
import com.quatalin.core.models.SyncModel

import java.util.TreeMap

import org.threeten.bp.LocalDate
import androidx.lifecycle.LiveData

interface PrayerRepository {

    fun getTimesLiveData(): LiveData<TreeMap<String, NamazTrackerModel>>
    fun getCachedTimes(): ArrayList<SyncModel.SalahTracker>

    suspend fun getNamazTrackerItem(date: LocalDate): NamazTrackerModel?

    suspend fun deleteAllTrackers()

    suspend fun migrateTrackerFromSharedPrefs()

    suspend fun saveNamazTracker(map: TreeMap<String, NamazTrackerModel>)

    /**
     * Both flags are passed on every call, so a caller changing only status must also supply the
     * current jamat state.
     */
    suspend fun updateNamazStatusByDate(
        date: LocalDate,
        namaz: Namaz,
        status: Boolean,
        iforce: Boolean
    )
}
