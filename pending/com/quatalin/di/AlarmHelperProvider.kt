/*
 * Builds an AlarmHelper for Koin by resolving the unqualified AlarmScheduler from the given scope;
 * resolution throws if none is declared.
 */
package com.quatalin.di

import lo.AlarmScheduler

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import yq.AlarmHelper

object AlarmHelperProvider : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, value: ParametersHolder): Any {
        return AlarmHelper(
            alarmScheduler =
                scope.get<AlarmScheduler>(AlarmScheduler::class, null, null)
        )
    }
}
