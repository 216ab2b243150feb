/*
 * Saves a model through the repository, closes the edit and delete dialogs, then posts a one-time
 * added-message event; addLansalor runs this sequence in viewModelScope.
 */
package com.quatalin.lansalor

import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.data.OneTimeValue
import app.lansalor.ui.LansalorViewModel
import com.quatalin.core.common.enums.LansalorEvents
import com.quatalin.core.models.LansalorModel

suspend fun LansalorViewModel.addLansalorBody(lansalor: LansalorModel) {
    repository.saveLansalor(lansalor)
    isEditDialogVisible.value = false
    isDeleteDialogVisible.value = false
    // Posted only after the save returns, so observers react to an item that is already stored.
    eventLiveData.postValue(OneTimeValue(LansalorEvents.LANSALOR_ADDED_MESSAGE))
}

/**
 * Runs addLansalorBody in the view model's scope.
 */
fun LansalorViewModel.addLansalor(lansalor: LansalorModel) {
    viewModelScope.launch { addLansalorBody(lansalor) }
}
