/*
 * Koin definition that creates a new AnalyticsTracker with its no-argument constructor each time
 * invoke runs, reading nothing from the scope.
 */
package com.quatalin.di

import analytics.AnalyticsTracker
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object AnalyticsTrackerDefinition : Function2<Scope, ParametersHolder, AnalyticsTracker> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AnalyticsTracker = applicationMainModule.let {
        AnalyticsTracker()
    }
}
