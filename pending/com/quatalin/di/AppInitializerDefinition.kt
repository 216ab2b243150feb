/*
 * Koin definition that constructs an AppInitializer from the Islam360 and ProgressStore values
 * returned by scope.a, in that order; both casts run left to right before the constructor is
 * called.
 */
package com.quatalin.di

import com.quatalin.Islam360
import org.koin.core.scope.Scope
import repository.AppInitializer
import source.ProgressStore
import org.koin.core.parameter.ParametersHolder

internal object AppInitializerDefinition : Function2<Scope, ParametersHolder, AppInitializer> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AppInitializer = AppInitializer(
        scope.a(Islam360::class, null, null) as Islam360,
        scope.a(ProgressStore::class, null, null) as ProgressStore
    )
}
