package app.alriro.callbacks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.OneTimeValue
import com.quatalin.core.common.enums.AlriroEvents
import com.quatalin.core.models.AlriroWithTranslation

class AlriroTranslationViewModel : ViewModel() {

    /**
     * AlriroShareBottomSheet resets these flags every time it opens.
     */
    var isLoading: Boolean = false
    var isFirstLoad: Boolean = true
    var isRequested: Boolean = false

    var alriro: AlriroWithTranslation? = null

    /**
     * LiveData hands its last value to each new observer. The OneTimeValue wrapper lets
     * getContentIfUnhandled return an event only once.
     */
    private val eventsLiveData = MutableLiveData<OneTimeValue<AlriroEvents>>()
    @JvmField val events: MutableLiveData<OneTimeValue<AlriroEvents>> = eventsLiveData

    private val alriroLiveData = MutableLiveData<OneTimeValue<AlriroWithTranslation>>()
    val alriroObservable: LiveData<OneTimeValue<AlriroWithTranslation>> = alriroLiveData
    /** The translation the share dialog's option list confirms; observed through alriroObservable. */
    @JvmField val selectedTranslation: MutableLiveData<OneTimeValue<AlriroWithTranslation>> = alriroLiveData

    init {
        // Created and dropped; nothing keeps it.
        MutableLiveData<Any>()
    }
}
