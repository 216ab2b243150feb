/*
 * Claims the free trial through the credentials repository while the view model's loading flag is
 * raised. On success it logs an analytics event and sends a close event; on error it sends the
 * exception message as an error event.
 */
package com.quatalin.freeTrial

import com.quatalin.core.common.Result2 as Result
import app.data.AnalyticsModel
import app.handlers.Close as CloseEvent
import app.handlers.TrialViewModel as FreeTrialViewModel
import app.handlers.ShowErrorMessage

internal suspend fun consumeFreeTrial(viewModel: FreeTrialViewModel, source: String, androidId: String) {
    viewModel.loading.value = true

    // Suspends until the claim finishes; a result that is neither Success nor Error leaves loading
    // set to true.
    when (val result = viewModel.credentialsRepository.claimFreeTrial(
        source, androidId
    )) {
        is Result.Success<*> -> {
            viewModel.analytics.handleEvent(
                AnalyticsModel(
                    mapOf(
                        "action" to "claim_trial"
                    ),
                    "trial_screen_appeared"
                )
            )
            viewModel.sendEvent(CloseEvent.INSTANCE)
            viewModel.loading.value = false
        }

        is Result.Error -> {
            // A null exception message becomes the text "null" through toString.
            viewModel.sendEvent(ShowErrorMessage(result.exception.message.toString()))
            viewModel.loading.value = false
        }

        else -> {
        }
    }
}
