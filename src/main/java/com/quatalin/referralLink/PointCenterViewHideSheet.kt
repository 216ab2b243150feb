/*
 * Suspends while the modal bottom sheet animates to hidden, so it needs a coroutine.
 */
package com.quatalin.referralLink

import androidx.compose.material.ModalBottomSheetState

internal class PointCenterViewHideSheet(
    private val sheetState: ModalBottomSheetState,
) {
    suspend fun invoke() {
        sheetState.hide()
    }
}
