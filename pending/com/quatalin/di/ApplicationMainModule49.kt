/*
 * Returns surahDao from AppDatabase rather than from UserPreferenceDatabase, typed as Any and
 * looked up anew on each call.
 */
package com.quatalin.di

import com.quatalin.core.iRepository.room.AppDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ApplicationMainModule49 : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return scope.get<AppDatabase>().surahDao()
    }
}
