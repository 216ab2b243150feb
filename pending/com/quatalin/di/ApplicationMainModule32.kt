/*
 * Looks up UserPreferenceDatabase in the scope on each call and returns its readingHistoryDao,
 * which callers receive typed only as Any.
 */
package com.quatalin.di

import com.quatalin.core.iRepository.room.UserPreferenceDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ApplicationMainModule32 : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return scope.get<UserPreferenceDatabase>().readingHistoryDao()
    }
}
