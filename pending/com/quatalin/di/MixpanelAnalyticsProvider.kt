/*
 * Wraps the unqualified MixpanelAPI resolved from the Koin scope, returning a new
 * MixpanelAnalytics on every call.
 */
package com.quatalin.di

import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import wq.MixpanelAnalytics

object MixpanelAnalyticsProvider : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, value: ParametersHolder): Any {
        return MixpanelAnalytics(
            scope.get<MixpanelAPI>(MixpanelAPI::class, null, null),
        )
    }
}
