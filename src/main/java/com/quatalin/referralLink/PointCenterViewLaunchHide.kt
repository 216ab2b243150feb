/*
 * Plain close callback: each call launches a coroutine in the given scope that hides the bottom
 * sheet.
 */
package com.quatalin.referralLink

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PointCenterViewLaunchHide(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            PointCenterViewHideSheet(sheetState).invoke()
        }
    }
}
