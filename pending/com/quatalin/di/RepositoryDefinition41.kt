/*
 * Koin factory that creates a LansalorRepositoryImpl from the scope's TasbeehDao and TasbeehCache
 * bindings, passed positionally with the DAO first and the cache second.
 */
package com.quatalin.di

import com.quatalin.repository.LansalorRepositoryImpl
import database.TasbeehCache
import database.TasbeehDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RepositoryDefinition41 : (Scope, ParametersHolder) -> LansalorRepositoryImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LansalorRepositoryImpl {
        val lansalorDao: TasbeehDao = scope.get(TasbeehDao::class, null, null)
        return LansalorRepositoryImpl(lansalorDao, scope.get(TasbeehCache::class, null, null))
    }
}
