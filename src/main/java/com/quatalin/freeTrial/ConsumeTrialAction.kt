/*
 * Click handler that reads the device's ANDROID_ID and, for an onboarded user with a saved token,
 * starts the trial claim in the view model's scope; a user who is not onboarded is sent to login
 * instead.
 */
package com.quatalin.freeTrial

import android.content.Context
import android.provider.Settings
import androidx.lifecycle.viewModelScope
import app.handlers.TrialViewModel as FreeTrialViewModel
import app.handlers.NavigateToLogin as RestoreEvent
import kotlinx.coroutines.launch

class ConsumeTrialAction(private val context: Context, private val viewModel: FreeTrialViewModel) : () -> Unit {

    override fun invoke() {
        // The !! throws if the platform returns null for this ID.
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)!!
        viewModel.userRepository.let { repo ->
            if (repo.isOnboarded()) {
                val savedUserToken = repo.getUserToken()
                // With no saved token nothing is launched and no event is sent.
                savedUserToken?.let { username ->
                    viewModel.viewModelScope.launch {
                        consumeFreeTrial(viewModel, username, androidId)
                    }
                }
            } else {
                viewModel.sendEvent(RestoreEvent.INSTANCE)
            }
        }
    }

}
