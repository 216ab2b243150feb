/*
 * Turns each ProfileDeletionEvent into a change to the view model's state. Events are matched by
 * equality against specific values, so the two button events are handled only when they carry
 * "clearDataScreen". Anything else falls through to else and does nothing. Deletion runs in
 * viewModelScope: it sets isLoading, calls deleteUser with the stored token, and on success resets
 * user data and hands off to logout, which writes the final dialog state. The two dialog events
 * clear showDialog and post a follow-up event through mutableEvents.
 */
package com.quatalin.profiledeletion

import com.quatalin.R
import androidx.lifecycle.viewModelScope
import com.quatalin.core.common.Result2 as Result
import com.quatalin.core.models.DeleteUserResponse
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ProfileDeletionEventHandler(
    private val viewModel: ProfileDeletionViewModel
) : Function1<ProfileDeletionEvent, Unit> {

    override fun invoke(event: ProfileDeletionEvent) {
        when (event) {

            ProfileDeletionEvent.OnDeleteDataBtnClicked("clearDataScreen") -> {
                // With no stored token the click has no effect: there is no loading state and no
                // dialog.
                val token = viewModel.authRepository.getUserToken()
                if (token != null) {
                    viewModel.viewModelScope.launch {
                        viewModel.uiState.update { it.copy(isLoading = true) }
                        when (val result =
                            viewModel.authRepository.deleteUser(token)) {
                            is Result.Success<*> -> {
                                // User data is reset before logout runs. logout then decides which
                                // dialog the user sees.
                                viewModel.authRepository.resetUserData()
                                val message = (result.data as DeleteUserResponse).message
                                viewModel.logout()
                            }

                            is Result.Error -> {
                                // The first update clears loading and a second one raises the
                                // error dialog, so collectors of uiState can observe both states
                                // in turn.
                                viewModel.uiState.update { it.copy(isLoading = false) }
                                viewModel.uiState.update {
                                    it.copy(
                                        showDialog = true,
                                        dialogTitle = R.string.error.toString(),
                                        dialogMessage = R.string.unknown_error.toString()
                                    )
                                }
                            }

                            is Result.Loading -> Unit
                            // The null branch makes the when cover a nullable result. A null
                            // result leaves isLoading set.
                            null -> Unit
                        }
                    }

                }
            }

            ProfileDeletionEvent.OnCloseBtnClicked("clearDataScreen") -> {
                viewModel.uiState.update {
                    it.copy(
                        screen = "warningScreen"
                    )
                }
            }

            ProfileDeletionEvent.OnScreenLoaded.INSTANCE -> {
                viewModel.uiState.update { it.copy(showDialog = false) }
                // Posting to mutableEvents reaches the activity's observer, which receives
                // OnDialogConfirmed.
                viewModel.mutableEvents.value = ProfileDeletionEvent.OnDialogConfirmed.INSTANCE
            }

            ProfileDeletionEvent.OnDialogDismissed.INSTANCE -> {
                viewModel.uiState.update { it.copy(showDialog = false) }
                // Posting to mutableEvents reaches the activity's observer, which receives
                // OnDialogCancelled.
                viewModel.mutableEvents.value = ProfileDeletionEvent.OnDialogCancelled.INSTANCE
            }

            else -> Unit
        }
    }
}
