/*
 * Koin definition that builds an AlarmScheduler from the Context and AppConfig values returned by
 * scope.a; if either cast fails, the exception comes before construction.
 */
package com.quatalin.di

import android.content.Context
import common.AlarmScheduler
import org.koin.core.scope.Scope
import source.AppConfig
import org.koin.core.parameter.ParametersHolder

internal object AlarmSchedulerDefinition : Function2<Scope, ParametersHolder, AlarmScheduler> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AlarmScheduler = AlarmScheduler(
        scope.a(Context::class, null, null) as Context,
        scope.a(AppConfig::class, null, null) as AppConfig
    )
}
