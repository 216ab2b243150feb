/*
 * Drives a rating screen through data-binding observables: each change of the star rating decides
 * whether a feedback field appears and which label the main button shows. Only rating feeds the
 * other observables, through one callback registered in init.
 */
package com.quatalin.policies.rating

import android.app.Application
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.lifecycle.MutableLiveData
import com.quatalin.BaseViewModel
import com.quatalin.R
import com.quatalin.core.common.enums.PoliciesActions
import legal.Event
import org.koin.core.component.inject
import repository.RatingRepository

class ApplicationRatingViewModel(val app: Application) : BaseViewModel(app) {

    private val ratingRepository: RatingRepository by inject()

    val rating = ObservableFloat()

    var actions: MutableLiveData<Event<PoliciesActions>> = MutableLiveData()

    var buttonText = ObservableField("")

    var showSecondaryAction = ObservableBoolean()

    var showFeedbackField = ObservableBoolean()

    var feedbackText = ObservableField("")

    init {
        // Registered once in init, so the callback runs on every set of rating. For example, 2.5
        // shows the feedback field with the feedback label, while 4.0 or 0.0 fall to the else
        // branch and get the store label.
        rating.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // One to three stars ask for feedback, higher ratings point to the store
                if (rating.get() >= 1.0f && rating.get() <= 3.0f) {
                    showFeedbackField.set(true)
                    showSecondaryAction.set(true)
                    buttonText.set(app.getString(R.string.submit_your_feedback))

                } else {
                    showFeedbackField.set(false)
                    // The secondary action is shown in both branches, so only the feedback field
                    // and the button text depend on the rating.
                    showSecondaryAction.set(true)
                    buttonText.set(app.getString(R.string.rate_us_on_google_play))
                }
            }

        })
    }
}
