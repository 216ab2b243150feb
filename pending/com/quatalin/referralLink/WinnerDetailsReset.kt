package com.quatalin.referralLink

import kotlinx.coroutines.flow.update

/**
 * Updates mutableUiState by copying it with the first three fields set positionally to false, null
 * and false.
 */
private class WinnerDetailsReset(val viewModel: ReferralViewModel) : () -> Unit { override fun invoke() { viewModel.mutableUiState.update { it.copy(false, null, false) } } }
