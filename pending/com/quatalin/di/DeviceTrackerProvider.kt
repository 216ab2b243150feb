/*
 * Creates a DeviceTracker for Koin, passing the scope's unqualified DeviceInfo as its settings
 * argument; a missing DeviceInfo declaration makes resolution throw.
 */
package com.quatalin.di

import lo.DeviceInfo

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import yq.DeviceTracker

object DeviceTrackerProvider : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, value: ParametersHolder): Any {
        return DeviceTracker(
            settings = scope.get<DeviceInfo>(DeviceInfo::class, null, null),
        )
    }
}
