/*
 * Koin definition that creates a new RemoteDataSource with its no-argument constructor on every
 * invocation, reading nothing from the scope.
 */
package com.quatalin.di

import org.koin.core.scope.Scope
import repository.RemoteDataSource
import org.koin.core.parameter.ParametersHolder

internal object RemoteDataSourceDefinition : Function2<Scope, ParametersHolder, RemoteDataSource> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RemoteDataSource = RemoteDataSource()
}
