package com.quatalin.lansalor

import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.lansalor.ui.LansalorViewModel
import com.quatalin.Islam360
import com.quatalin.widget.LastPrayedLansalorWidgetUpdater

/**
 * Refreshes the last-prayed widget after the repository change at position.
 */
suspend fun LansalorViewModel.deleteLansalorBody(position: Int) {
    repository.resetLansalor(position)

    Islam360.appContext?.let { context ->
        LastPrayedLansalorWidgetUpdater.updateWidget(context)
    }
}

/**
 * Deletes the item whose id ShowCounterSheetAction put in countLiveData; with none set it does nothing.
 */
fun LansalorViewModel.deleteLansalor() {
    val id = countLiveData.value ?: return
    viewModelScope.launch { deleteLansalorBody(id) }
}
