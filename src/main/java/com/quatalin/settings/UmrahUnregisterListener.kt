/*
 * Handles the dialog's confirm click: logs an analytics event, starts the opt-out for the local
 * user, then disables the reset preference, shows a snackbar and dismisses the dialog.
 */
package com.quatalin.settings

import com.quatalin.R
import android.content.DialogInterface
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.preference.Preference
import com.quatalin.common.showSnackbar
import app.data.AnalyticsModel
import kotlinx.coroutines.launch

/** Click listener for umrah competition unregistration */
class UmrahUnregisterListener(private val fragment: AdditionalSettingsFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Track unregistration event
        fragment.settingsViewModel
            .preferencesRepository
            .handleEvent(AnalyticsModel(mapOf("action" to "yes"), "umrah_unregisteration"))

        // Unregister user
        val userId = fragment.settingsViewModel.themeUseCase.getLocalUserId()
        // Without a local user id no opt-out is launched, yet the UI below still shows the user as
        // unregistered.
        userId?.let {
            fragment.settingsViewModel.viewModelScope.launch {
                fragment.settingsViewModel.optOutUser(userId)
            }
        }

        // Update UI
        fragment.resetPreference?.isEnabled = false
        // Runs without waiting for the launched opt-out, and is skipped when the fragment has no
        // view.
        fragment.view?.run {
            showSnackbar(fragment.getString(R.string.umrah_unregister_user))
        }

        dialog.dismiss()
    }
}
