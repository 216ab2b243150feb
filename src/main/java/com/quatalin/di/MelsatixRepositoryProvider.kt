/*
 * Gives Koin a MelsatixRepositoryImpl built with no dependencies, so this provider never reads the
 * scope or parameters.
 */
package com.quatalin.di

import com.quatalin.repository.MelsatixRepositoryImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MelsatixRepositoryProvider : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, value: ParametersHolder): Any {
        return MelsatixRepositoryImpl()
    }
}
