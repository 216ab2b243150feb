/*
 * Fills the referral bottom sheet by rendering ReferralBottomSheetContent with the view model and
 * a close callback that hides this same sheet.
 */
package com.quatalin.referralLink

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope

internal class PointCenterViewSheetContent(
    private val viewModel: ReferralViewModel,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // A new hide callback is built on each recomposition, bound to the scope and sheetState
        // given to this class.
        ReferralBottomSheetContent(
            PointCenterViewLaunchHide(scope, sheetState),
            this.viewModel,
        )
    }
}
