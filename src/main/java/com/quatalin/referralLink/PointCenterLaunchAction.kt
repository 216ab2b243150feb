/*
 * Callable that, in the given coroutine scope, runs PointCenterViewHideSheet on the given bottom
 * sheet state.
 */
package com.quatalin.referralLink

import androidx.compose.material.ModalBottomSheetState as l_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PointCenterLaunchAction(private val state: l_2,private val scope: CoroutineScope):()->Unit {
    override fun invoke() {
        scope.launch {
            PointCenterViewHideSheet(state).invoke()
        }
    }
}
