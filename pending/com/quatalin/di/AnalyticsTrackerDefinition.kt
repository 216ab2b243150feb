package com.quatalin.di

import analytics.AnalyticsTracker
import lz.a_2

/**
 * Constructed without arguments, a fresh AnalyticsTracker is returned on every call.
 */
internal object AnalyticsTrackerDefinition : Function2<a_2, iz.a_2, AnalyticsTracker> {
    override fun invoke(scope: a_2, parameters: iz.a_2): AnalyticsTracker = applicationMainModule.let {
        AnalyticsTracker()
    }
}
