/*
 * Builds an UrduMutradifRepoImpl from one dependency, the MutradifApi binding resolved from the
 * scope with no qualifier or parameters.
 */
package com.quatalin.di

import com.quatalin.repository.UrduMutradifRepoImpl
import database.MutradifApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RepositoryDefinition40 : (Scope, ParametersHolder) -> UrduMutradifRepoImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UrduMutradifRepoImpl {
        return UrduMutradifRepoImpl(scope.get(MutradifApi::class, null, null))
    }
}
