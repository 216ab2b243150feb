/*
 * Koin definition that creates a new Logger with its no-argument constructor on every invocation.
 */
package com.quatalin.di

import common.Logger
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object LoggerDefinition : Function2<Scope, ParametersHolder, Logger> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Logger = Logger()
}
