/*
 * Supplies Koin with an AnalyticsRepository wired to RemoteConfig and two Analytics instances.
 */
package com.quatalin.di

import br.AnalyticsRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

import ro.RemoteConfig

import so.Analytics

object AnalyticsRepositoryProvider : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, value: ParametersHolder): Any {
        // Arguments are positional: the Analytics named "firebase" goes second and "mixpanel"
        // third, and each name must match its Koin declaration exactly.
        return AnalyticsRepository(
            scope.get<RemoteConfig>(RemoteConfig::class, null, null),
            scope.get<Analytics>(Analytics::class, named("firebase"), null),
            scope.get<Analytics>(Analytics::class, named("mixpanel"), null)
        )
    }
}
