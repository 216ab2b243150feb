/*
 * Holds the observable state of a policies screen and derives the acceptance flag and message from
 * the progress value. A callback registered in init reacts to each change of progress, so views
 * bound to isAccepted, showProgress and message follow it without further calls.
 */
package app.viewmodel2

import android.app.Application
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.lifecycle.MutableLiveData
import com.quatalin.R
import app.data.OneTimeValue
import app.player.BaseViewModel
import app.repository.PoliciesRepository
import com.quatalin.core.common.enums.PoliciesActions
import org.koin.core.component.inject

class PoliciesViewModel(application: Application) : BaseViewModel(application) {

    val repository: PoliciesRepository by inject()

    @JvmField val progress    = ObservableFloat()
    val policyEvents          = MutableLiveData<OneTimeValue<PoliciesActions>>()
    @JvmField val message     = ObservableField("")
    @JvmField val showProgress = ObservableBoolean(false)
    @JvmField val isAccepted  = ObservableBoolean(false)
    @JvmField val title       = ObservableField("")

    init {
        progress.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The range is inclusive: 1 and 3 count as accepted, while 0.5 or 3.5 fall to the
                // else branch; both branches set showProgress to true.
                if (progress.get() in   1f..3f) {
                    isAccepted.set(true)
                    showProgress.set(true)
                    message.set(application.getString(R.string.thank_you))
                } else {
                    isAccepted.set(false)
                    showProgress.set(true)
                    message.set(application.getString(R.string.min_points_to_be_earned))
                }
            }
        })
    }
}
