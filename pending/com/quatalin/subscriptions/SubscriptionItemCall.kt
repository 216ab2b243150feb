/*
 * Stores a SubscriptionItem call's arguments and original change flags so the same call can be
 * replayed by the composer.
 */
package com.quatalin.subscriptions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Re-runs SubscriptionItem with the captured arguments when its scope restarts.
internal class SubscriptionItemCall(
    val modifier: Modifier?,
    val title: String,
    val subtitle: String,
    val price: String,
    val period: String,
    val billingCycle: String?,
    val onSelect: (String) -> Unit,
    val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        // The flags passed to invoke are ignored; instead the stored flags, with their lowest bit
        // set, go through updateChangedFlags.
        SubscriptionItem(
            modifier,
            title,
            subtitle,
            price,
            period,
            billingCycle,
            onSelect,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
