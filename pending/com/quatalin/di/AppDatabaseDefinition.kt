package com.quatalin.di

import android.content.Context
import com.quatalin.core.iRepository.room.AppDatabase
import lz.a_2

/**
 * Built through AppDatabase.getDb, not through a Room builder as the preference database is.
 */
internal object AppDatabaseDefinition : Function2<a_2, iz.a_2, AppDatabase> {
    override fun invoke(scope: a_2, parameters: iz.a_2): AppDatabase = applicationMainModule.let {
        AppDatabase.getDb(scope.a(Context::class, null, null) as Context)
    }
}
