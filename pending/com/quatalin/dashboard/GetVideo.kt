package com.quatalin.dashboard

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DashboardViewModel.getVideo() {
    val defaults = deviceRepository.loadDefaults()
    // Loading runs on the caller's dispatcher; only publishing moves to Main.
    withContext(Dispatchers.Main) {
        publishVideo(defaults)
    }
}
