package app.data2

import com.quatalin.core.common.enums.Namaz

import java.util.TreeMap

import org.threeten.bp.LocalDate
import androidx.lifecycle.MediatorLiveData

interface PrayerRepository {

    fun getTimesLiveData(): MediatorLiveData<*>
    fun getCachedTimes(): ArrayList<*>?

    suspend fun loadTimesForDate(date: LocalDate): TreeMap<Namaz, *>?

    suspend fun refreshTimes(): TreeMap<Namaz, *>?

    suspend fun clearTimes()

    suspend fun saveTimes(times: TreeMap<Namaz, *>)

    /**
     * Both flags are passed on every call, so a caller changing only isDone must also supply the
     * current sunnat state.
     */
    suspend fun updateNamazState(
        date: LocalDate,
        namaz: Namaz,
        isDone: Boolean,
        isSunnatDone: Boolean
    )
}
