/*
 * Copies the bundled database again on the IO dispatcher, then posts END_COPY_DATABASE on the main
 * thread.
 */
package com.quatalin.dashboard

import androidx.lifecycle.viewModelScope
import app.data.OneTimeValue
import app.repository.AssetRepository
import com.quatalin.core.common.enums.DashboardEvents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun DashboardViewModel.reCopyDatabase(databaseCopier: AssetRepository) {
    viewModelScope.launch(Dispatchers.IO) {
        try {
            databaseCopier.copyBundledDb()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        withContext(Dispatchers.Main) {
            homeEvent.value = OneTimeValue(DashboardEvents.END_COPY_DATABASE)
        }
    }
}
