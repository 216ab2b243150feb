/*
 * Koin definition that supplies one fixed base-address string literal, returned unchanged on every
 * call.
 */
package com.quatalin.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object BaseUrlDefinition : Function2<Scope, ParametersHolder, String> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): String = "https://api.example/base/"
}
