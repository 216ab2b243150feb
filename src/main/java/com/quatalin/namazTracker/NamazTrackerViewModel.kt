/*
 * Exposes tracker data to the UI by running repository calls in viewModelScope and writing results
 * into LiveData. Loads for a date or for weekly counts fill namazTrackerItem or weeklyNamazCounts;
 * saving a prayer status writes to the repository and sets no LiveData here. viewModelScope runs
 * on the main dispatcher, so setting .value directly is allowed; overlapping calls run
 * independently, and whichever finishes last sets the value.
 */
package com.quatalin.namazTracker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.OneTimeValue
import app.namaz.chart.NamazTrackerEvent
import app.repository.NamazTrackerRepository
import com.quatalin.core.common.enums.Namaz
import com.quatalin.core.models.NamazTrackerModel
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate

class NamazTrackerViewModel(val repository: NamazTrackerRepository) :ViewModel() {

    /**
     * Writable source of status; callers observe status, the read-only view of the same object.
     */
    @JvmField val mutableStatus = MutableLiveData<OneTimeValue<NamazTrackerEvent>>()
    val status: LiveData<OneTimeValue<NamazTrackerEvent>> = mutableStatus

    val namazTrackerItem = MutableLiveData<NamazTrackerModel>()
    val weeklyNamazCounts = MutableLiveData<List<Int>>()

    fun getNamazTrackerItem(date: LocalDate) {
        viewModelScope.launch {
            val item = repository.getTrackerForDate(date)
            namazTrackerItem.value = item
        }
    }

    fun getWeeklyNamazCountList(date: LocalDate) {
        viewModelScope.launch {
            val item = repository.getWeeklyNamazCountList(date)
            weeklyNamazCounts.value = item
        }
    }

    fun updateNamazStatusByDate(date: LocalDate,namaz: Namaz, status: Boolean,skip:Boolean) {
        /// viewModelScope is a special CoroutineScope that is automatically cancelled when the ViewModel is cleared
        viewModelScope.launch {
            // Nothing is posted back, so screens see the change only through data they observe
            // from the repository.
            repository.saveTracker(date,namaz,status,skip)
        }
    }

}
