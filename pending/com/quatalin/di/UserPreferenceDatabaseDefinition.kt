/*
 * Koin definitions for the user-preference Room database and its general preference DAO. The DAO
 * singleton resolves the database from the same container, so the database definition must be
 * registered before that DAO is first requested.
 */
package com.quatalin.di

import android.content.Context
import androidx.room.Room
import com.quatalin.core.iRepository.room.UserPreferenceDatabase
import org.koin.core.scope.Scope
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder

internal fun Module.generalPreferenceDaoDefinition() {
    single { get<UserPreferenceDatabase>().generalPreferenceDao() }
}


internal object UserPreferenceDatabaseDefinition : Function2<Scope, ParametersHolder, UserPreferenceDatabase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserPreferenceDatabase =
        applicationMainModule.let {
            // Opens user-preference.db with the Context from the Koin scope. Room applies the six
            // listed migrations in order to upgrade an older file, and the callback receives
            // Room's database events.
            Room.databaseBuilder(
                scope.get<Context>(Context::class, null, null) as Context,
                UserPreferenceDatabase::class.java,
                "user-preference.db"
            ).addCallback(UserPreferenceDatabase.Callback).addMigrations(
                UserPreferenceDatabase.MIGRATION_1,
                UserPreferenceDatabase.MIGRATION_2,
                UserPreferenceDatabase.MIGRATION_3,
                UserPreferenceDatabase.MIGRATION_4,
                UserPreferenceDatabase.MIGRATION_5,
                UserPreferenceDatabase.MIGRATION_6
            ).build()
        }
}
