package com.quatalin.di

import android.content.Context
import app.alarm.AlarmScheduler
import org.koin.core.scope.Scope
import com.quatalin.config.AppConfig
import org.koin.core.parameter.ParametersHolder

/**
 * Arguments are positional, so Context must stay first and AppConfig second.
 */
internal object AlarmSchedulerDefinition : Function2<Scope, ParametersHolder, AlarmScheduler> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AlarmScheduler = AlarmScheduler(
        scope.get<Context>(Context::class, null, null) as Context,
        scope.get<AppConfig>(AppConfig::class, null, null) as AppConfig
    )
}
