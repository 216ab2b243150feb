/*
 * Wraps the WorkManager resolved from the scope in a new SyncWorkerFactory, so it shares whatever
 * WorkManager that scope's definition provides.
 */
package com.quatalin.di

import androidx.work.WorkManager
import com.quatalin.SyncWorkerFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ApplicationMainModule40 : Function2<Scope, ParametersHolder, SyncWorkerFactory> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SyncWorkerFactory {
        return SyncWorkerFactory(
            scope.get<WorkManager>()
        )
    }
}
