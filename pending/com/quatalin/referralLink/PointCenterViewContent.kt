/*
 * Renders the screen body beneath the bottom sheet as a top-aligned column holding
 * ShowWinnerDetails. Its first callback opens the shared sheet and logs an analytics event, and
 * its trailing callback publishes PointCenterAction through the view model's mutable events.
 */
package com.quatalin.referralLink

import actions.PointCenterAction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import events.AnalyticsEvent
import events.EventResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PointCenterViewContent(
    private val sheetState: ModalBottomSheetState,
    private val viewModel: ReferralViewModel,
    private val scope: CoroutineScope
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top
        ) {
            ShowWinnerDetails(
                Modifier.fillMaxSize(),
                viewModel,
                {
                    // show() suspends while the sheet animates, so it runs in the supplied scope,
                    // and the event below is tracked at once without waiting for it.
                    scope.launch {
                        sheetState.show()
                    }
                    viewModel.referralResources.trackEvent(
                        AnalyticsEvent("click_referral_card")
                    )
                }
            ) {
                viewModel.mutableEvents.value = EventResult(PointCenterAction)
            }
        }
    }
}
