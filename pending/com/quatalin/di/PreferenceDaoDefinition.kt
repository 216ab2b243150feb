/*
 * Koin definition returning the result of preferenceDao() on the UserPreferenceDatabase from
 * scope.a; the declared type is Any, so callers see no DAO type and must cast.
 */
package com.quatalin.di

import com.quatalin.core.iRepository.room.UserPreferenceDatabase
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object PreferenceDaoDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = applicationMainModule.let {
        (scope.a(UserPreferenceDatabase::class, null, null) as UserPreferenceDatabase).preferenceDao()
    }
}
