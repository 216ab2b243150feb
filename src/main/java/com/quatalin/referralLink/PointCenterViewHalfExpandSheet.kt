package com.quatalin.referralLink

import androidx.compose.material.ModalBottomSheetState

internal class PointCenterViewHalfExpandSheet(
    private val sheetState: ModalBottomSheetState,
) {
    // Opens half-expanded when the sheet supports it, fully expanded otherwise.
    suspend fun invoke() {
        // Suspends until the show animation completes or the caller is cancelled.
        this.sheetState.show()
    }
}
