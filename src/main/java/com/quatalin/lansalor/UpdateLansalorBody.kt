/*
 * Passes a model to the repository's deleteLansalor, hides the add dialog and refreshes the
 * last-prayed widget. updateLansalor runs this in viewModelScope, while LansalorCountFragment
 * calls the body directly on pause.
 */
package com.quatalin.lansalor

import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.lansalor.ui.LansalorViewModel
import com.quatalin.Islam360
import com.quatalin.core.models.LansalorModel
import com.quatalin.widget.LastPrayedLansalorWidgetUpdater

suspend fun LansalorViewModel.updateLansalorBody(lansalor: LansalorModel) {
    repository.deleteLansalor(lansalor)
    isAddDialogVisible.value = false

    // The widget is not refreshed when no application context is set.
    Islam360.appContext?.let { context ->
        LastPrayedLansalorWidgetUpdater.updateWidget(context)
    }
}

/**
 * Runs updateLansalorBody in the view model's scope.
 */
fun LansalorViewModel.updateLansalor(lansalor: LansalorModel) {
    viewModelScope.launch { updateLansalorBody(lansalor) }
}
