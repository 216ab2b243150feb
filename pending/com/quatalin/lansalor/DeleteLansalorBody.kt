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
 * Deletes the selected item by its id; with nothing selected it does nothing.
 */
fun LansalorViewModel.deleteLansalor() {
    val item = selectedItem ?: return
    viewModelScope.launch { deleteLansalorBody(item.id) }
}
