/*
 * Holds the deletion flow's state. uiState is the editable ProfileDeletionState, starting with no
 * dialog on "warningScreen", and screenState mirrors it as the UI model through toUiState. logout
 * runs after a successful delete and writes the resulting dialog fields. events exposes
 * mutableEvents read-only to the activity.
 */
package com.quatalin.profiledeletion

import com.quatalin.R
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quatalin.core.common.Result2 as Result
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.repository.AuthRepository
import app.repository.UserRepository

class ProfileDeletionViewModel(
    val authRepository: UserRepository,
    val logoutUseCase: AuthRepository
) : ViewModel() {

    val uiState = MutableStateFlow(ProfileDeletionState(false, "", "", false, "warningScreen"))
    suspend fun logout() {
        when (val result = logoutUseCase.getFirebaseUser()) {
            is Result.Success<*> -> {
                // On success the dialog fields are cleared first, then a second update shows the
                // success dialog.
                uiState.update { ProfileDeletionState.copy(it, false, "", "", false, "", 23) }
                uiState.update {
                    ProfileDeletionState.copy(
                        it, true,
                        R.string.success.toString(),
                        R.string.account_deleted_success.toString(), false, "", 24
                    )
                }
            }

            is Result.Error -> {
                // On error only the reset runs, so no dialog appears.
                uiState.update { ProfileDeletionState.copy(it, false, "", "", false, "", 23) }
            }

            is Result.Loading -> Unit  //ignore
        }
    }

    /**
     * This must stay declared after uiState, because its initializer reads uiState.value.
     */
    val screenState = MutableStateFlow(
        uiState.value.toUiState()
    )

    val mutableEvents = MutableLiveData<ProfileDeletionEvent>()
    val events: LiveData<ProfileDeletionEvent> = mutableEvents

    init {
        // The collector runs in viewModelScope and stops when the view model is cleared. It copies
        // every uiState value into screenState.
        viewModelScope.launch {
            uiState.collect{
                screenState.value = it.toUiState()
            }
        }
    }

}
