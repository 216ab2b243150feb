/*
 * Fetches the app JSON settings in the view model's scope, then publishes any promotion video on
 * the main thread.
 */
package com.quatalin.dashboard

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun DashboardViewModel.getVideo() {
    viewModelScope.launch {
        val defaults = deviceRepository.getAppJson()
        withContext(Dispatchers.Main) {
            publishVideo(defaults)
        }
    }
}
