/*
 * Builds a SyncScheduler from three scope lookups passed by position (Context, ProgressStore, then
 * SyncRepository), and construction fails if any one of them is not registered.
 */
package com.quatalin.di

import android.content.Context
import common.SyncScheduler
import data.ProgressStore
import data.SyncRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ApplicationMainModule33 : Function2<Scope, ParametersHolder, SyncScheduler> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SyncScheduler {
        return SyncScheduler(
            scope.get<Context>(),
            scope.get<ProgressStore>(),
            scope.get<SyncRepository>()
        )
    }
}
