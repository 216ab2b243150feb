/*
 * Feeds the consent view model's state into RestrictionsFlowCollector while the fragment's view is
 * at least STARTED; the collect call suspends until that lifecycle ends or the coroutine is
 * cancelled.
 */
package com.quatalin.settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle

internal class HandleAppRestrictionsAction(
    private val fragment: SettingsFragment,
) {
    suspend operator fun invoke() {
        with(fragment) {
            val restrictionsViewModel = restrictionsViewModel
            restrictionsViewModel.state.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect(
                RestrictionsFlowCollector(this)
            )
        }
    }
}
