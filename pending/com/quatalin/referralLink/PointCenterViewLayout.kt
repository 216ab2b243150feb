/*
 * Hosts the point center screen in a modal bottom sheet. PointCenterViewLayout hands the same
 * sheetState, view model and scope to both PointCenterViewContent, which shows the sheet, and
 * PointCenterViewSheet, which hides it, so both act on one sheet.
 */
package com.quatalin.referralLink

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import dimens.scaledDp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PointCenterViewLayout(
    private val sheetState: ModalBottomSheetState,
    private val viewModel: ReferralViewModel,
    private val scope: CoroutineScope
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ModalBottomSheetLayout(
            sheetContent = PointCenterViewSheet(sheetState, viewModel, scope),
            sheetState = sheetState,
            sheetGesturesEnabled = false,
            sheetElevation = 0.scaledDp,
            sheetBackgroundColor = Color.Transparent,
            content = PointCenterViewContent(sheetState, viewModel, scope)
        )
    }
}

internal class PointCenterViewSheet(
    private val sheetState: ModalBottomSheetState,
    private val viewModel: ReferralViewModel,
    private val scope: CoroutineScope
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // Closing the sheet content hides the bottom sheet.
        ReferralSheetContent(
            {
                scope.launch {
                    sheetState.hide()
                }
            },
            viewModel
        )
    }
}
