package com.quatalin.di

import android.content.Context
import common.AlarmScheduler
import lz.a_2
import source.AppConfig

/**
 * Arguments are positional, so Context must stay first and AppConfig second.
 */
internal object AlarmSchedulerDefinition : Function2<a_2, iz.a_2, AlarmScheduler> {
    override fun invoke(scope: a_2, parameters: iz.a_2): AlarmScheduler = AlarmScheduler(
        scope.a(Context::class, null, null) as Context,
        scope.a(AppConfig::class, null, null) as AppConfig
    )
}
