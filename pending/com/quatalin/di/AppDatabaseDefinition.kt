/*
 * Koin definition returning whatever AppDatabase.getDb gives for the Context returned by scope.a;
 * if that value is not a Context, the cast throws before getDb runs.
 */
package com.quatalin.di

import android.content.Context
import com.quatalin.core.iRepository.room.AppDatabase
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object AppDatabaseDefinition : Function2<Scope, ParametersHolder, AppDatabase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AppDatabase = applicationMainModule.let {
        AppDatabase.getDb(scope.a(Context::class, null, null) as Context)
    }
}
