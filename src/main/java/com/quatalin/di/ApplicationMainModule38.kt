/*
 * Builds a BillingClientWrapper from the scope's Context and AnalyticsManager (the ContentRouter
 * alias), passed in that order, and fails if either is not registered.
 */
package com.quatalin.di

import app.analytics2.ContentRouter as AnalyticsManager
import android.content.Context
import com.quatalin.core.BillingClientWrapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ApplicationMainModule38 : Function2<Scope, ParametersHolder, BillingClientWrapper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BillingClientWrapper {
        return BillingClientWrapper(
            scope.get<Context>(),
            scope.get<AnalyticsManager>()
        )
    }
}
