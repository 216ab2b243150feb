/*
 * Handles each message from the view model by removing the selected audio downloads in the view
 * model's scope and passing the resulting stream to TelnoLiaStateCollector.
 */
package com.quatalin.settings.telnoLia

import android.Manifest
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.data.OneTimeValue
import kotlinx.coroutines.launch

class TelnoLiaResultHandler(
    private val fragment: TelnoLiaFragment
) : (OneTimeValue<Unit>?) -> Unit {

    override fun invoke(optionalError: OneTimeValue<Unit>?) {
        // Returns early when the value is null or getContentIfUnhandled yields null.
        optionalError?.getContentIfUnhandled() ?: return
        val viewModel = fragment.viewModel
        // Below Android 13 the notification permission counts as granted; a checkSelfPermission
        // result of 0 is PERMISSION_GRANTED.
        val isNotificationsGranted =
            Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                    ContextCompat.checkSelfPermission(
                        fragment.requireContext(), Manifest.permission.POST_NOTIFICATIONS
                    ) == 0
        viewModel.viewModelScope.launch {
            viewModel.repository.removeAudioDownloads(
                viewModel.uiState.value.selectedAudioTypes
            ).collect(
                TelnoLiaStateCollector(
                    viewModel = viewModel,
                    notificationsAllowed = isNotificationsGranted
                )
            )
        }
    }
}
