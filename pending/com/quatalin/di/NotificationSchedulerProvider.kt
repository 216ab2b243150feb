/*
 * Builds a NotificationScheduler on the unqualified AlarmScheduler, the same type
 * AlarmHelperProvider resolves, so both receive one instance when it is declared single.
 */
package com.quatalin.di

import lo.AlarmScheduler

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import yq.NotificationScheduler

object NotificationSchedulerProvider : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, value: ParametersHolder): Any {
        return NotificationScheduler(
            alarmScheduler =
                scope.get<AlarmScheduler>(AlarmScheduler::class, null, null),
        )
    }
}
