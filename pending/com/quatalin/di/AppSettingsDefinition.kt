/*
 * Koin definition that creates a new AppSettings with its no-argument constructor on every
 * invocation, taking nothing from the scope.
 */
package com.quatalin.di

import common.AppSettings
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object AppSettingsDefinition : Function2<Scope, ParametersHolder, AppSettings> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AppSettings = AppSettings()
}
