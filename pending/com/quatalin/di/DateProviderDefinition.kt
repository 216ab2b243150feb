/*
 * Koin definition that creates a new DateProvider with its no-argument constructor each time
 * invoke runs, reading nothing from the scope.
 */
package com.quatalin.di

import org.koin.core.scope.Scope
import preference.DateProvider
import org.koin.core.parameter.ParametersHolder

internal object DateProviderDefinition : Function2<Scope, ParametersHolder, DateProvider> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DateProvider = applicationMainModule.let {
        DateProvider()
    }
}
