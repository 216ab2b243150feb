package com.quatalin.subscriptions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Re-runs SubscriptionScreen with the captured view model when its scope restarts.
internal class SubscriptionScreenCall(
    val subscriptionViewModel: SubscriptionViewModel,
    val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming flags are ignored. Setting bit 0 of the captured changed forces
     * SubscriptionScreen to run again on restart.
     */
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        SubscriptionScreen(
            subscriptionViewModel,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
