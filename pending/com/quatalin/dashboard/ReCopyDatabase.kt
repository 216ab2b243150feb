package com.quatalin.dashboard

import app.data.OneTimeValue
import com.quatalin.core.common.enums.DashboardEvents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun DashboardViewModel.reCopyDatabase() {
    scope.launch {
        try {
            databaseCopier.copy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The end event is posted on the main thread even after a failed copy, so the UI leaves
        // its copying state.
        withContext(Dispatchers.Main) {
            dashboardEvents.value = OneTimeValue(DashboardEvents.END_COPY_DATABASE)
        }
    }
}
