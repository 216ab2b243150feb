/*
 * Maps each emitted consent state onto the restriction row's summary: InitialState gets the string
 * the fragment uses for off rows, AcceptedState the one for on rows, and any other state leaves
 * the summary as is.
 */
package com.quatalin.settings

import app.ads.AcceptedState
import app.ads.ConsentState
import app.ads.InitialState
import kotlinx.coroutines.flow.FlowCollector

internal class RestrictionsFlowCollector(private val fragment: SettingsFragment) : FlowCollector<ConsentState> {
    override suspend fun emit(value: ConsentState) {
        when (value) {
            InitialState.INSTANCE -> {
                fragment.restrictionPreference?.summary = fragment.getString(2132017748)
            }
            AcceptedState.INSTANCE -> {
                fragment.restrictionPreference?.summary = fragment.getString(2132017814)
            }
        }
    }
}
